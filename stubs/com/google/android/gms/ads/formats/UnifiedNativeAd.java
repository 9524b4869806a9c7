// Stand-in for the mobile ads SDK, which no registry serves: the native ad and its listener. No ad is ever loaded or shown.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
