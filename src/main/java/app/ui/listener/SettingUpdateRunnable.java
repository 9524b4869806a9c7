/*
 * Posted by SettingSwitchListener with a 300 ms delay once a picture is applied on the custom
 * side; running it shows the gallery dialog for that listener's activity.
 */
package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

public class SettingUpdateRunnable implements Runnable{

    public final SettingSwitchListener settingSwitchListener;

    public SettingUpdateRunnable(SettingSwitchListener settingSwitchListener) {
        this.settingSwitchListener = settingSwitchListener;
    }

    @Override
    public void run() {
        SettingActivity.showGalleryDialog(settingSwitchListener.settingActivity);
    }
}
