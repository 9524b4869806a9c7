/*
 * Guards the OK button of the settings direction dialog: with no direction chosen a click shakes
 * the button and keeps the dialog open, otherwise it closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

public class SettingConfirmListener implements View.OnClickListener {
    public final SettingActivity activity;
    public SettingConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.directionGroup.getCheckedRadioButtonId() == -1) {
            activity.okButton.startAnimation(activity.shakeAnimation);
        } else {
            activity.directionDialog.dismiss();
        }
    }
}
