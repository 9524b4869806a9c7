/*
 * Robolectric tests that the manifest's launcher activity is a SplashActivity that plays the raw
 * splash video. When the video ends, the activity finishes and opens the next screen. The helpers
 * change the two system states that choice reads: the InputMethodManager's enabled list and the
 * secure DEFAULT_INPUT_METHOD setting. HomeActivity follows only when this package's input method
 * is both enabled and the default, and every other mix leads to EnableKbActivity.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.VideoView;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The launcher entry of the manifest plays the splash and routes by the keyboard's state. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Enables an input method of this app's package, as the system settings would. */
    static void enableKeyboard() {
        Context context = context();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The shadow's enabled list then holds one input method whose package is this app's and
        // whose service class is <package>.Ime.
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(context.getPackageName(), context.getPackageName() + ".Ime", "Keyboard", null)));
    }

    static void makeKeyboardDefault() {
        Context context = context();
        // Stores the same service in component short form, <package>/.Ime, as the default input
        // method.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                context.getPackageName() + "/.Ime");
    }

    /** Starts the manifest's launcher activity, lets the splash video end and answers the next screen. */
    static Intent screenAfterSplash() throws Exception {
        Context context = context();
        // The launch intent names the manifest's MAIN/LAUNCHER activity, so the test follows
        // whatever class the manifest points to. asSubclass below throws if that class does not
        // extend SplashActivity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends SplashActivity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        VideoView video = splash.findViewById(R.id.videoview);
        assertEquals("android.resource://" + context.getPackageName() + "/" + R.raw.splash,
                shadowOf(video).getVideoURIString());
        // Calling the completion listener directly, with no player, acts as the video reaching its
        // end.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(splash.isFinishing());
        // Each call builds a new splash, so state changed between calls is read afresh.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherSplashOpensSetUpWhileKeyboardIsNotEnabled() throws Exception {
        assertEquals(EnableKbActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }

    @Test
    public void splashRoutesByEnabledAndDefault() throws Exception {
        makeKeyboardDefault();
        assertEquals("default but not enabled", EnableKbActivity.class.getName(),
                screenAfterSplash().getComponent().getClassName());
        // Another input method is made the default so that only the enabled state holds.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other.ime/.Ime");
        enableKeyboard();
        assertEquals("enabled but not the default", EnableKbActivity.class.getName(),
                screenAfterSplash().getComponent().getClassName());
        makeKeyboardDefault();
        assertEquals(HomeActivity.class.getName(), screenAfterSplash().getComponent().getClassName());
    }
}
