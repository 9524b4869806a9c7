/*
 * Exercises DialerActivity: its keypad, the call button's length check and permission request, and
 * the mode and direction dialogs that pick a keypad layout from theme_cat_dialer. start() grants
 * CALL_PHONE first, so tests that need the call to go through use it, while the permission test
 * builds the activity directly. The layout in use is read from themeView's tag, whose name is the
 * stored theme with "theme_" replaced by "layout_dialer_".
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.DefaultThemeActivityTest.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The themed dialer. */
@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {

    static DialerActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        return Robolectric.buildActivity(DialerActivity.class).setup().get();
    }

    /**
     * Sets the number directly and presses call, bypassing the keypad.
     */
    static void call(DialerActivity dialer, String number) {
        dialer.numberInput.setText(number);
        dialer.callButton.performClick();
    }

    @Test
    public void keypadEntersDigitsAndCalls() {
        DialerActivity dialer = start();
        // With no stored theme, the dialer opens as linear, left to right.
        assertEquals("layout_dialer_linear_left_right", dialer.themeView.getTag());
        assertEquals("Linear", dialer.modeText.getText().toString());
        assertEquals("Left to Right", dialer.directionText.getText().toString());

        for (TextView key : new TextView[]{dialer.keyStar, dialer.key1, dialer.key2, dialer.key9, dialer.keyHash}) {
            key.performClick();
        }
        dialer.zeroKey.performClick();
        dialer.zeroKey.performLongClick();
        // Trace: *, 1, 2, 9 and # give "*129#". A tap on 0 adds "0", and a long press on 0 adds
        // "+".
        assertEquals("*129#0+", dialer.numberInput.getText().toString());
        dialer.backspaceButton.performClick();
        assertEquals("*129#0", dialer.numberInput.getText().toString());
        // One backspace tap removes the last character; a long press clears the whole field.
        dialer.backspaceButton.performLongClick();
        assertEquals("", dialer.numberInput.getText().toString());

        call(dialer, "5551234");
        Intent call = shadowOf(dialer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234", call.getDataString());

        dialer.backButton.performClick();
        assertTrue(dialer.isFinishing());
    }

    @Test
    public void callWithoutThePhonePermissionAsksForItInsteadOfCrashing() {
        // Built without start(), so CALL_PHONE is not held; pressing call requests that single
        // permission instead of starting the call.
        DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class).setup().get();
        call(dialer, "1234");
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(dialer).getNextStartedActivity().getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE},
                shadowOf(dialer).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void callTakesFourToThirteenCharactersAndEncodesTheHashOfACode() {
        DialerActivity dialer = start();
        call(dialer, "1234");
        assertEquals("tel:1234", shadowOf(dialer).getNextStartedActivity().getDataString());
        // "+123456789012" is 13 characters, the longest accepted; "1234" is 4, the shortest.
        call(dialer, "+123456789012");
        assertEquals("tel:+123456789012", shadowOf(dialer).getNextStartedActivity().getDataString());
        call(dialer, "*123#");
        // "#" is escaped to "%23" in the tel: data, since a bare # would begin a URI fragment and
        // the code would lose its hash.
        assertEquals("tel:*123%23", shadowOf(dialer).getNextStartedActivity().getDataString());

        // 3 and 14 characters fall just outside the 4..13 range: no call is started, and the alert
        // shows instead until its OK button closes it.
        for (String wrong : new String[]{"123", "12345678901234"}) {
            call(dialer, wrong);
            assertNull(wrong, shadowOf(dialer).getNextStartedActivity());
            assertTrue(dialer.alertDialog.isShowing());
            assertEquals("Please enter valid Mobile Number", dialer.alertText.getText().toString());
            dialer.okButton.performClick();
            assertFalse(dialer.alertDialog.isShowing());
        }
    }

    @Test
    public void modeAndDirectionDialogsSwapTheKeypadAndStoreTheTheme() {
        // The stored theme is read at start: radial, top to bottom gives
        // layout_dialer_radial_top_bottom.
        prefs().edit().putString("theme_cat_dialer", "theme_radial_top_bottom").commit();
        DialerActivity dialer = start();
        assertEquals("layout_dialer_radial_top_bottom", dialer.themeView.getTag());

        dialer.modeLayout.performClick();
        assertTrue(dialer.radialButton.isChecked());
        // Checking a radio button applies at once, before OK: the layout tag and the stored theme
        // change, and the top_bottom direction is kept.
        dialer.linearButton.setChecked(true);
        assertEquals("layout_dialer_linear_top_bottom", dialer.themeView.getTag());
        assertEquals("theme_linear_top_bottom", prefs().getString("theme_cat_dialer", null));
        // The container holds exactly one keypad after the swap, and the new keypad's keys still
        // type into numberInput.
        assertEquals(1, dialer.dialerContainer.getChildCount());
        dialer.key5.performClick();
        assertEquals("5", dialer.numberInput.getText().toString());
        dialer.okButton.performClick();
        assertFalse(dialer.modeDialog.isShowing());

        dialer.directionLayout.performClick();
        assertTrue(dialer.topBottomButton.isChecked());
        dialer.rightLeftButton.setChecked(true);
        assertEquals("Right to Left", dialer.directionText.getText().toString());
        assertEquals("layout_dialer_linear_right_left", dialer.themeView.getTag());
        assertEquals("theme_linear_right_left", prefs().getString("theme_cat_dialer", null));

        dialer.modeLayout.performClick();
        // Switching the mode back to radial keeps the right_left direction chosen in the other
        // dialog.
        dialer.radialButton.setChecked(true);
        assertEquals("layout_dialer_radial_right_left", dialer.themeView.getTag());
        assertEquals("theme_radial_right_left", prefs().getString("theme_cat_dialer", null));
    }

    @Test
    public void okWithNothingCheckedShakesAndAnEmptyModeShakesTheModeRow() {
        DialerActivity dialer = start();
        dialer.modeLayout.performClick();
        // With no button checked, OK shakes itself and leaves the dialog open.
        dialer.modeGroup.clearCheck();
        dialer.okButton.performClick();
        assertSame(dialer.shakeAnimation, dialer.okButton.getAnimation());
        assertTrue(dialer.modeDialog.isShowing());

        dialer.directionLayout.performClick();
        dialer.directionGroup.clearCheck();
        dialer.okButton.performClick();
        assertTrue(dialer.directionDialog.isShowing());
        assertEquals("layout_dialer_linear_left_right", dialer.themeView.getTag());

        // An empty mode label blocks the direction dialog: no new dialog appears, and the mode row
        // shakes instead.
        dialer.modeText.setText("");
        Dialog shown = ShadowDialog.getLatestDialog();
        dialer.directionLayout.performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertSame(dialer.shakeAnimation, dialer.modeLayout.getAnimation());
    }
}
