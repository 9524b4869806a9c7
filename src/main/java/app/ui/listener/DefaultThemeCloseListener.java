package app.ui.listener;

import com.google.android.gms.ads.AdListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

public class DefaultThemeCloseListener extends AdListener {
    public final DefaultThemeActivity activity;
    public DefaultThemeCloseListener(DefaultThemeActivity activity) {  this.activity = activity;  }
    @Override public void onAdFailedToLoad(int errorCode) { }
    /**
     * Of the three overrides only onAdClosed acts: it closes the theme activity.
     */
    @Override public void onAdClosed() {
        activity.finish();
    }
    @Override public void onAdLoaded() { }
}
