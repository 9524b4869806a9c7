/*
 * Closes the dialer activity's alert dialog on click, reading the field at click time, so the
 * dialog must already be assigned by then.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

public class DialerDismissListener  implements View.OnClickListener {
    public final DialerActivity activity;
    public DialerDismissListener(DialerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
