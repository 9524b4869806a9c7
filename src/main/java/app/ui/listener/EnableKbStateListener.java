package app.ui.listener;

import com.google.android.gms.ads.AdListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;

/**
 * Gives the AdListener overrides access to the EnableKbActivity passed at construction. The field never
 * changes.
 */
public class EnableKbStateListener extends AdListener {

    public final EnableKbActivity enableKbActivity;

    public EnableKbStateListener(EnableKbActivity enableKbActivity) {
        this.enableKbActivity = enableKbActivity;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
