// Stand-in for the RMSwitch library, which no registry serves: a switch that a tap toggles and
// that tells every observer in observers of each change.
package com.rm.rmswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import java.util.List;

public class RMSwitch extends Switch {

    /** The observers; may be null. */
    public List<RMSwitchObserver> observers;

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && observers != null) {
            for (RMSwitchObserver observer : observers) {
                observer.onCheckStateChange(this, checked);
            }
        }
    }

    public interface RMSwitchObserver {
        void onCheckStateChange(RMSwitch switchView, boolean isChecked);
    }
}
