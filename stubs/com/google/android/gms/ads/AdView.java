// Stand-in for the mobile ads SDK, which no registry serves: the banner view. No ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.a.h;

/** The same banner view as h, under the SDK's public names. */
public class AdView extends h {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void loadAd(AdRequest request) {
    }
}
