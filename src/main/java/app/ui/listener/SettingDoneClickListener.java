/*
 * Closes the mode dialog only when a mode is checked in modeGroup; with none checked it shakes the
 * OK button and keeps the dialog open.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

public class SettingDoneClickListener implements View.OnClickListener {

    public final SettingActivity settingActivity;

    public SettingDoneClickListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    @Override
    public void onClick(View v) {

        // -1 is RadioGroup's value for no checked button.
        if (settingActivity.modeGroup.getCheckedRadioButtonId() == -1) {
            settingActivity.okButton.startAnimation(settingActivity.shakeAnimation);
        } else {
            settingActivity.modeDialog.dismiss();
        }
    }
}
