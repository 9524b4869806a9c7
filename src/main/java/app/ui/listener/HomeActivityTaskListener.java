/*
 * Receives a loaded native ad for a HomeActivity; the callback is empty, so the ad passed in is
 * neither shown nor kept.
 */
package app.ui.listener;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

/**
 * Binds OnUnifiedNativeAdLoadedListener overrides to the HomeActivity it was given.
 */
public class HomeActivityTaskListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Final, so callbacks always see the constructor's activity.
     */
    public final HomeActivity homeActivity;

    public HomeActivityTaskListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {

    }
}
