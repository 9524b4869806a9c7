package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

/**
 * Keeps the dialer activity; its override of a does nothing with its argument.
 */
public class DialerCallbacks implements c.c.b.a.a.x.c_2 {
    public final DialerActivity activity;
    public DialerCallbacks(DialerActivity activity) { this.activity = activity;    }    @Override
    public void a(c.c.b.a.a.x.b_2 adLoader) { }}
