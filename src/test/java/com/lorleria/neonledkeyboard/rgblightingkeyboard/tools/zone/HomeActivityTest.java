/*
 * Checks HomeActivity's buttons and its back path through Shining_Exit_Activity. The theme and
 * dialer screens open on top of home, while settings replaces it. Back replaces home with the exit
 * screen, whose cancel and back start home again and whose confirm leaves without starting
 * anything.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.exit.Shining_Exit_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Home and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Pops the next intent this activity recorded as started and returns its target class name; it
     * throws a NullPointerException if none was started.
     */
    static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeOpensThemesDialerAndSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Neon Led Keyboard", home.headerText.getText().toString());
        assertEquals(View.VISIBLE, home.headerText.getVisibility());

        home.defaultThemeButton.performClick();
        assertEquals(DefaultThemeActivity.class.getName(), nextScreen(home));
        home.dialerButton.performClick();
        assertEquals(DialerActivity.class.getName(), nextScreen(home));
        // Home is still open after the theme and dialer screens are started; only the settings
        // button finishes it.
        assertFalse(home.isFinishing());
        home.settingButton.performClick();
        assertEquals(SettingActivity.class.getName(), nextScreen(home));
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOpensExitScreenWhereConfirmLeavesAndCancelReturnsHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        assertEquals(Shining_Exit_Activity.class.getName(), exit.getComponent().getClassName());

        // Each exit case builds a fresh screen from the same intent, so each button is tried on a
        // screen that has not yet finished.
        Shining_Exit_Activity cancelled = Robolectric.buildActivity(Shining_Exit_Activity.class, exit).setup().get();
        cancelled.findViewById(R.id.tv_cancel).performClick();
        assertEquals(HomeActivity.class.getName(), nextScreen(cancelled));
        assertTrue(cancelled.isFinishing());

        Shining_Exit_Activity backed = Robolectric.buildActivity(Shining_Exit_Activity.class, exit).setup().get();
        backed.onBackPressed();
        assertEquals(HomeActivity.class.getName(), nextScreen(backed));

        Shining_Exit_Activity confirmed = Robolectric.buildActivity(Shining_Exit_Activity.class, exit).setup().get();
        confirmed.findViewById(R.id.tv_ok).performClick();
        assertTrue(confirmed.isFinishing());
        // Confirm starts nothing, so no home screen comes back after the task closes.
        assertNull(shadowOf(confirmed).getNextStartedActivity());
    }
}
