package app.ui.listener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

/**
 * Keeps the theme activity for its override; the override of a does nothing.
 */
public class DefaultThemeAnimCallbacks extends c.c.b.a.a.r.a_2 {

    public final DefaultThemeActivity activity;

    public DefaultThemeAnimCallbacks(DefaultThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
