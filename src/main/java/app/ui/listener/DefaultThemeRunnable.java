/*
 * When run, it dismisses the theme activity's progress dialog and then shows the load task's
 * target image, reaching both through the BackgroundLoadTask it was built with.
 */
package app.ui.listener;

import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

public class DefaultThemeRunnable implements  Runnable {
    public final DefaultThemeActivity.BackgroundLoadTask callback;

    public DefaultThemeRunnable(DefaultThemeActivity.BackgroundLoadTask callback) {
        this.callback = callback;
    }
    @Override
    public void run() {
        callback.defaultThemeActivity.progressDialog.dismiss();
        callback.targetImage.setVisibility(View.VISIBLE);
    }

}
