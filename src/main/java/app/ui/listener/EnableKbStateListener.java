package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;

/**
 * Gives the c_2 overrides access to the EnableKbActivity passed at construction. The field never
 * changes.
 */
public class EnableKbStateListener extends c.c.b.a.a.c_2 {

    public final EnableKbActivity enableKbActivity;

    public EnableKbStateListener(EnableKbActivity enableKbActivity) {
        this.enableKbActivity = enableKbActivity;
    }

    @Override
    public void n() {

    }

    @Override
    public void E() {

    }

    @Override
    public void u(int errorCode) {

    }
}
