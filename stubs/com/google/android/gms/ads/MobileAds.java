// Stand-in for the mobile ads SDK, which no registry serves: its start-up. No ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
