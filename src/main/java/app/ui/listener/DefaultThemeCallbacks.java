package app.ui.listener;

import com.google.android.gms.ads.AdListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

/**
 * Keeps the theme activity for its override; the override of onAdFailedToLoad does nothing.
 */
public class DefaultThemeCallbacks extends AdListener {


    public final DefaultThemeActivity activity;

    public DefaultThemeCallbacks(DefaultThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
