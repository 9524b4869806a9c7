/*
 * Receives a loaded native ad for an EnableKbActivity; the callback body is empty, so the ad
 * passed in is neither shown nor kept.
 */
package app.ui.listener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;

/**
 * Binds OnUnifiedNativeAdLoadedListener overrides to the EnableKbActivity given at construction.
 */
public class EnableKbTaskListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Set once in the constructor and never reassigned.
     */
    public final EnableKbActivity enableKbActivity;

    public EnableKbTaskListener(EnableKbActivity enableKbActivity) {
        this.enableKbActivity = enableKbActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

    }
}
