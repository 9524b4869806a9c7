/*
 * Closes the settings activity's alert dialog on click; the dialog is read from the activity when
 * clicked, so it must be assigned first.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

public class SettingDismissListener implements View.OnClickListener  {
    public final SettingActivity activity;

    public SettingDismissListener(SettingActivity activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
