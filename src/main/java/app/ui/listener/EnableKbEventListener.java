package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;

/**
 * Binds c_2 overrides to the EnableKbActivity given at construction.
 */
public class EnableKbEventListener extends c.c.b.a.a.c_2 {

    public final EnableKbActivity enableKbActivity;

    public EnableKbEventListener(EnableKbActivity enableKbActivity) {
        this.enableKbActivity = enableKbActivity;
    }

    @Override
    public void u(int errorCode) {

    }
}
