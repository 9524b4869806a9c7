// Stand-in for the mobile ads SDK, which no registry serves: the ad loader builder's factory. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ol2 {
    public ol2(fl2 clientFactory, Context context, String adUnitId, nb adapterCreator) {
    }

    public am2 b(Context context, boolean remote) {
        return new am2();
    }
}
