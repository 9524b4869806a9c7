// Stand-in for the mobile ads SDK, which no registry serves: the ad request. No ad is ever loaded or shown.
package com.google.android.gms.ads;

import c.c.b.a.a.e_2;

public class AdRequest {
    public static class Builder {
        public final e_2.b_2 a = new e_2.b_2();

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
