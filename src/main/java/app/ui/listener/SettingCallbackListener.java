package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

/**
 * Ties an x.c_2 callback to the SettingActivity it was created for.
 */
public class SettingCallbackListener implements c.c.b.a.a.x.c_2 {

    public final SettingActivity settingActivity;

    public SettingCallbackListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void a(c.c.b.a.a.x.b_2 chosenMedia) {

    }
}
