package app.ui.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

/**
 * Keeps the dialer activity; its override of onInitializationComplete does nothing with its
 * argument.
 */
public class DialerCallbacks implements OnInitializationCompleteListener {
    public final DialerActivity activity;
    public DialerCallbacks(DialerActivity activity) { this.activity = activity; }
    @Override
    public void onInitializationComplete(InitializationStatus status) { }
}
