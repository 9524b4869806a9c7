// Stand-in for the mobile ads SDK, which no registry serves: the SDK start-up. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class co2 {
    public static final co2 INSTANCE = new co2();

    public static co2 f() {
        return INSTANCE;
    }

    public void c(Context context, String appId, com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
    }
}
