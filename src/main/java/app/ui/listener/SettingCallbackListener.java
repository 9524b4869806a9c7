/*
 * Receives the Mobile Ads initialization-complete callback for a SettingActivity; the override
 * ignores the status it is given, so finishing initialization triggers nothing in the activity.
 */
package app.ui.listener;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

/**
 * Ties an OnInitializationCompleteListener callback to the SettingActivity it was created for.
 */
public class SettingCallbackListener implements OnInitializationCompleteListener {

    /**
     * Final, so the callback always sees the activity supplied at construction.
     */
    public final SettingActivity settingActivity;

    public SettingCallbackListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {

    }
}
