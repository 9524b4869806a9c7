package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

import io.ghyeok.belsarix.widget.BelsaRix;

/**
 * Implements BelsaRix.c_2 and supplies settingActivity to the two Runnables above.
 */
public class SettingSwitchListener implements BelsaRix.c_2 {

    public final SettingActivity settingActivity;

    public SettingSwitchListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }
}
