package app.ui.listener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

/**
 * Keeps the theme activity for its override; the override of onUnifiedNativeAdLoaded does nothing.
 */
public class DefaultThemeAnimCallbacks implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final DefaultThemeActivity activity;

    public DefaultThemeAnimCallbacks(DefaultThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
    }
}
