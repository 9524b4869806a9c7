// Stand-in for the mobile ads SDK, which no registry serves: the ad listener. No ad is ever loaded or shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }
}
