package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;

/**
 * Binds r.a_2 overrides to the EnableKbActivity given at construction.
 */
public class EnableKbTaskListener extends c.c.b.a.a.r.a_2 {

    public final EnableKbActivity enableKbActivity;

    public EnableKbTaskListener(EnableKbActivity enableKbActivity) {
        this.enableKbActivity = enableKbActivity;
    }

    @Override
    public void a() {

    }
}
