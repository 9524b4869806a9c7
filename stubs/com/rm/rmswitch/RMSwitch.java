// Stand-in for the RMSwitch library, which no registry serves: a switch that a tap toggles and
// that tells every observer in i of each change.
package com.rm.rmswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import java.util.List;

public class RMSwitch extends Switch {

    /** The observers; may be null. */
    public List<a_2> i;

    public RMSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && i != null) {
            for (a_2 observer : i) {
                observer.a(this, checked);
            }
        }
    }

    public interface a_2 {
        void a(RMSwitch switchView, boolean isChecked);
    }
}
