/*
 * Closes the direction dialog only once a direction is chosen; otherwise it shakes the OK button
 * and leaves the dialog open.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

public class DialerDoneClickListener implements View.OnClickListener {
    public final DialerActivity dialerActivity;

    public DialerDoneClickListener(DialerActivity dialerActivity) {
        this.dialerActivity = dialerActivity;
    }

    @Override
    public void onClick(View v) {
        // RadioGroup reports -1 when no button in directionGroup is checked.
        if (dialerActivity.directionGroup.getCheckedRadioButtonId() == -1) {
            dialerActivity.okButton.startAnimation(dialerActivity.shakeAnimation);
        } else {
            dialerActivity.directionDialog.dismiss();
        }
    }
}
