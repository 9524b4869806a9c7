/*
 * Empties the dialer's number input on a long press; returning false leaves the event unconsumed,
 * so the view's ordinary click may still run.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

public class DialerLongClickListener implements View.OnLongClickListener {
    public final DialerActivity activity;
    public DialerLongClickListener(DialerActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onLongClick(View v) {
        activity.numberInput.setText("");
        return false;
    }
}
