/*
 * Posted by SettingSwitchListener with a 300 ms delay when the custom side is chosen with no
 * picture at hand; running it opens the image cropper for that listener's activity.
 */
package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

public class SettingRefreshRunnable implements Runnable{

    public final SettingSwitchListener settingSwitchListener;

    public SettingRefreshRunnable(SettingSwitchListener settingSwitchListener) {
        this.settingSwitchListener = settingSwitchListener;
    }

    @Override
    public void run() {
        SettingActivity.launchCropImage(settingSwitchListener.settingActivity);
    }
}
