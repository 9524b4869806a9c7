// Stand-in for the mobile ads SDK, which no registry serves: the interstitial ad. No ad is ever loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.a.a.l;

/** The same interstitial as l, under the SDK's public names. */
public class InterstitialAd extends l {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c.c.b.a.a.c_2 listener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
