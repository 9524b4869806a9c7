/*
 * Guards the OK button of the dialer's mode dialog: a click with no mode chosen shakes the button
 * and leaves the dialog open, otherwise the dialog closes.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

public class DialerConfirmListener  implements View.OnClickListener {
    public final DialerActivity activity;
    public DialerConfirmListener(DialerActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {

        // RadioGroup reports -1 when nothing is checked.
        if (activity.modeGroup.getCheckedRadioButtonId() == -1) {
            activity.okButton.startAnimation(activity.shakeAnimation);
        } else {
            activity.modeDialog.dismiss();
        }
    }
}
