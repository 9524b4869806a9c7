/*
 * Walks EnableKbActivity's two set-up steps, with StartTest's helpers changing the keyboard's
 * state between them. The screen shakes the step still to be done: the enable image until the
 * keyboard is enabled, then the change image until it is the default. Once it is the default, the
 * screen opens HomeActivity and finishes, whether reached by a tap or by an input-method-changed
 * broadcast. The last test covers the start-up request for storage permissions and the dialog
 * shown when the first is refused.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.StartTest.context;
import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.StartTest.enableKeyboard;
import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.StartTest.makeKeyboardDefault;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.EnableKbActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The keyboard set-up screen. */
@RunWith(RobolectricTestRunner.class)
public class EnableKbActivityTest {

    /**
     * Grants both storage permissions and CALL_PHONE, so no permission request is made at start.
     */
    static EnableKbActivity startWithPermissionsGranted() {
        shadowOf((Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        return Robolectric.buildActivity(EnableKbActivity.class).setup().get();
    }

    @Test
    public void setUpShakesEachStepAndGoesHomeOnceKeyboardIsTheDefault() {
        EnableKbActivity activity = startWithPermissionsGranted();
        assertSame(activity.shakeAnimation, activity.enableImage.getAnimation());
        assertNull(activity.changeImage.getAnimation());

        activity.enableImage.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // The input method settings are started for a result with request code 0; receiving that
        // result is what makes the screen check the enabled state again.
        assertEquals(0, settings.requestCode);

        enableKeyboard();
        // Once the result arrives after enabling, the shake moves from the enable step to the
        // change step.
        shadowOf(activity).receiveResult(settings.intent, android.app.Activity.RESULT_OK, null);
        assertNull(activity.enableImage.getAnimation());
        assertSame(activity.shakeAnimation, activity.changeImage.getAnimation());

        // enabled but not the default: change opens the picker and stays
        activity.changeImage.performClick();
        // No activity is started here, so Home cannot open before the keyboard is the default.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        makeKeyboardDefault();
        activity.changeImage.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inputMethodChangedGoesHomeOnlyOnceKeyboardIsTheDefault() {
        EnableKbActivity activity = startWithPermissionsGranted();
        enableKeyboard();
        context().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        // Being enabled alone is not enough: the broadcast leaves the screen open.
        assertFalse(activity.isFinishing());

        makeKeyboardDefault();
        context().sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedAndRefusalOffersSkipOrContinue() {
        Application app = (Application) context();
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        EnableKbActivity activity = Robolectric.buildActivity(EnableKbActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // With CALL_PHONE already granted, the start-up request names only the two missing storage
        // permissions.
        assertEquals(10, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                request.requestedPermissions);

        activity.onRequestPermissionsResult(10, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // A grant in the first position, write storage, shows no dialog even though read was
        // refused.
        assertNull("granted first answer: no dialog", ShadowDialog.getLatestDialog());

        activity.onRequestPermissionsResult(10, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog skipOrContinue = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(skipOrContinue.isShowing());
        // Skip dismisses the dialog.
        skipOrContinue.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(skipOrContinue.isShowing());

        activity.onRequestPermissionsResult(10, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Granting write storage before pressing continue shows that the repeat request asks only
        // for what is still missing, here read storage alone.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
