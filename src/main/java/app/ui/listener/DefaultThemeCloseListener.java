package app.ui.listener;

import c.c.b.a.a.c_2;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

public class DefaultThemeCloseListener extends c_2 {
    public final DefaultThemeActivity activity;
    public DefaultThemeCloseListener(DefaultThemeActivity activity) {  this.activity = activity;  }
    @Override public void u(int requestCode) { }
    /**
     * Of the three overrides only n acts: it closes the theme activity.
     */
    @Override public void n() {
        activity.finish();
    }
    @Override public void E() { }
}
