/*
 * Ad listener tied to an EnableKbActivity; its only override, the failed-load callback, takes no
 * action, so a failed load leaves the activity as it was.
 */
package app.ui.listener;

import com.google.android.gms.ads.AdListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;

/**
 * Binds AdListener overrides to the EnableKbActivity given at construction.
 */
public class EnableKbEventListener extends AdListener {

    /**
     * Set once in the constructor.
     */
    public final EnableKbActivity enableKbActivity;

    public EnableKbEventListener(EnableKbActivity enableKbActivity) {
        this.enableKbActivity = enableKbActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
