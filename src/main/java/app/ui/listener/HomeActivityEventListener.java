/*
 * Ad listener tied to a HomeActivity; the failed-load override takes no action, so a failed load
 * leaves the activity unchanged.
 */
package app.ui.listener;

import com.google.android.gms.ads.AdListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

/**
 * Binds AdListener overrides to the HomeActivity given at construction.
 */
public class HomeActivityEventListener extends AdListener {

    /**
     * Set once in the constructor.
     */
    public final HomeActivity homeActivity;

    public HomeActivityEventListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
