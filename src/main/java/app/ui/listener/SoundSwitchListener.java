/*
 * Turns key sounds on or off from the settings switch. When on, it reloads the saved sound name
 * (falling back to "Sound 1"), shows it and maps it to its raw resource; when off, it blanks the
 * label and uses 0. Either way the resulting id is saved under key_sound, while key_sound_name is
 * left as it was.
 */
package app.ui.listener;

import com.rm.rmswitch.RMSwitch;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

public class SoundSwitchListener implements RMSwitch.RMSwitchObserver {
    public final SettingActivity activity;
    public SoundSwitchListener(SettingActivity activity) { this.activity = activity; }
    @Override
    public void onCheckStateChange(RMSwitch switchView,boolean isChecked) {
        if (isChecked) {
            activity.soundName = activity.preferences.getString("key_sound_name", "Sound 1");
            activity.soundText.setText(activity.soundName);
            // Matching ignores case, so the "Sound 1" to "Sound 5" labels saved by
            // SoundRadioListener map back to their resources.
            if (activity.soundName.equalsIgnoreCase("sound 1")) {
                activity.selectedSound = R.raw.sound1;
            } else if (activity.soundName.equalsIgnoreCase("sound 2")) {
                activity.selectedSound = R.raw.sound2;
            } else if (activity.soundName.equalsIgnoreCase("sound 3")) {
                activity.selectedSound = R.raw.sound3;
            } else if (activity.soundName.equalsIgnoreCase("sound 4")) {
                activity.selectedSound = R.raw.sound4;
            } else if (activity.soundName.equalsIgnoreCase("sound 5")) {
                activity.selectedSound = R.raw.sound5;
            } else {
                // A saved name outside the five labels ends up as 0, the same value the off branch
                // stores.
                activity.selectedSound = 0;
            }
            android.content.SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putInt("key_sound", activity.selectedSound).apply();
        }   else {
            activity.soundText.setText("");
            activity.selectedSound = 0;
            android.content.SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putInt("key_sound", activity.selectedSound).apply();
        }
    }
}
