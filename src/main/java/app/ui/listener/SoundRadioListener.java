/*
 * Reacts to a choice in the settings sound group: each of the five sound buttons sets the
 * on-screen label and the chosen raw sound resource, then calls playKeySound and saves both the
 * resource id and the label to preferences.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

public class SoundRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingActivity activity;
    public SoundRadioListener(SettingActivity activity) { this.activity = activity; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Stays null only on the path that returns early, so the saved name is always one of the
        // five labels.
        String soundName = null;
        if (checkedId == R.id.rb_sound1) {
            activity.soundText.setText("Sound 1");
            soundName = "Sound 1";
            activity.selectedSound = R.raw.sound1;
        } else if(checkedId == R.id.rb_sound2) {
            activity.soundText.setText("Sound 2");
            soundName = "Sound 2";
            activity.selectedSound = R.raw.sound2;
        } else if(checkedId == R.id.rb_sound3) {
            activity.soundText.setText("Sound 3");
            soundName = "Sound 3";
            activity.selectedSound = R.raw.sound3;
        } else if(checkedId == R.id.rb_sound4) {
            activity.soundText.setText("Sound 4");
            soundName = "Sound 4";
            activity.selectedSound = R.raw.sound4;
        } else if(checkedId == R.id.rb_sound5) {
            activity.soundText.setText("Sound 5");
            soundName = "Sound 5";
            activity.selectedSound = R.raw.sound5;
        } else {
            // Any other id, such as -1 after the group is cleared, changes nothing, plays nothing
            // and saves nothing.
            return;
        }

        // Called after selectedSound is updated, so it sees the new choice.
        activity.playKeySound();

        // The label is stored beside the id because SoundSwitchListener restores the choice from
        // key_sound_name.
        activity.preferences.edit().putInt("key_sound", activity.selectedSound).apply();
        activity.preferences.edit().putString("key_sound_name", soundName).apply();
       }
}
