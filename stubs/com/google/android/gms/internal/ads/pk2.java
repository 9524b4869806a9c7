// Stand-in for the mobile ads SDK, which no registry serves: the ad listener's wrapper. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

public class pk2 {
    public pk2(com.google.android.gms.ads.AdListener listener) {
    }
}
