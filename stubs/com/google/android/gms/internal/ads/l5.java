// Stand-in for the mobile ads SDK, which no registry serves: the native ad listener's wrapper. No ad is ever loaded or shown.
package com.google.android.gms.internal.ads;

public class l5 {
    public l5(com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
