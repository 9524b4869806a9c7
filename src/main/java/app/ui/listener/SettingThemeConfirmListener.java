/*
 * Guards the OK button of the settings sound dialog: if no sound radio button is checked the click
 * shakes the button, otherwise it closes the sound dialog.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

public class SettingThemeConfirmListener implements View.OnClickListener {
    public final SettingActivity activity;
    public SettingThemeConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.soundGroup.getCheckedRadioButtonId() == -1) {
            activity.okButton.startAnimation(activity.shakeAnimation);
        } else {
            activity.soundDialog.dismiss();
        }
    }
}
