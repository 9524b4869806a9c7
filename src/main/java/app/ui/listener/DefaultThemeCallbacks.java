package app.ui.listener;

import c.c.b.a.a.c_2;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

/**
 * Keeps the theme activity for its override; the override of u does nothing.
 */
public class DefaultThemeCallbacks extends c_2 {


    public final DefaultThemeActivity activity;

    public DefaultThemeCallbacks(DefaultThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void u(int requestCode) {
    }
}
