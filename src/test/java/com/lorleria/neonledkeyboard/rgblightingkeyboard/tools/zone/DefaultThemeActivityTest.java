/*
 * Checks DefaultThemeActivity's four preset buttons through the "Keyboard" shared preferences and
 * the four tick images. Preset 1 stores its theme and key shape and clears keyboardg_bg. Presets 2
 * to 4 also store their picture, encoded while a progress dialog spins, and show their tick once
 * it closes. Other tests in this package reuse prefs(), and the last test checks the encode and
 * decode round trip.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ui.drawable.CircleProgressDrawable;
import app.util.KeyboardUtils;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DefaultThemeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;

/** The four preset themes. */
@RunWith(RobolectricTestRunner.class)
public class DefaultThemeActivityTest {

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Keyboard", Context.MODE_PRIVATE);
    }

    /**
     * Passes only when tick number shown is visible and the other three are gone; shown 0 means
     * all four are gone, and 3 means only done3Image shows.
     */
    static void assertTicks(DefaultThemeActivity activity, int shown) {
        ImageView[] ticks = {activity.done1Image, activity.done2Image, activity.done3Image, activity.done4Image};
        for (int i = 0; i < 4; i++) {
            assertEquals("tick " + (i + 1), i + 1 == shown ? View.VISIBLE : View.GONE, ticks[i].getVisibility());
        }
    }

    @Test
    public void presetsStoreTheirThemeAndShowTheirTick() {
        // Runs each AsyncTask's background work on the calling thread, so the picture is already
        // encoded and stored by the time performClick returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        DefaultThemeActivity activity = Robolectric.buildActivity(DefaultThemeActivity.class).setup().get();
        assertTicks(activity, 0);

        activity.keyboard1Layout.performClick();
        assertTicks(activity, 1);
        assertEquals("theme_linear_right_left", prefs().getString("theme_category", null));
        assertEquals(R.drawable.bg_round_corner, prefs().getInt("key_bg", 0));
        assertEquals("", prefs().getString("keyboardg_bg", null));
        assertEquals(1, prefs().getInt("Language", 0));
        assertEquals(2, prefs().getInt("lang_default", 0));

        // presets 2 to 4: their theme, and their picture encoded while the progress dialog spins
        View[] presets = {activity.keyboard2Layout, activity.keyboard3Layout, activity.keyboard4Layout};
        String[] themes = {"theme_radial_top_bottom", "theme_linear_bottom_top", "theme_radial_left_right"};
        int[] shapes = {R.drawable.bg_key_bg_rect, R.drawable.bg_key_bg_oval, R.drawable.bg_key_bg_rect};
        int[] pictures = {R.drawable.bg2, R.drawable.bg, R.drawable.bg1};
        for (int i = 0; i < 3; i++) {
            presets[i].performClick();
            assertTrue(activity.progressDialog.isShowing());
            ProgressBar spinner = activity.progressDialog.findViewById(android.R.id.progress);
            assertTrue(spinner.getIndeterminateDrawable() instanceof CircleProgressDrawable);
            assertEquals(themes[i], prefs().getString("theme_category", null));
            assertEquals(shapes[i], prefs().getInt("key_bg", 0));
            // Preset i + 2 stores Language i + 2: with i = 0, keyboard2Layout writes 2; with i =
            // 2, keyboard4Layout writes 4.
            assertEquals(i + 2, prefs().getInt("Language", 0));
            // The stored string decodes to the drawable listed for this preset, and the mapping is
            // not by number: keyboard3Layout stores bg, keyboard4Layout bg1.
            Bitmap stored = KeyboardUtils.decodeBitmap(prefs().getString("keyboardg_bg", ""));
            Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), pictures[i]);
            assertEquals(picture.getWidth(), stored.getWidth());
            assertEquals(picture.getHeight(), stored.getHeight());

            // Advancing the main looper by one second is what closes the dialog and moves the tick
            // to this preset.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertFalse(activity.progressDialog.isShowing());
            assertTicks(activity, i + 2);
        }

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reopeningShowsTheStoredPresetsTick() {
        // Language 3 is written before the screen opens, so its first layout must already show
        // tick 3.
        prefs().edit().putInt("Language", 3).commit();
        assertTicks(Robolectric.buildActivity(DefaultThemeActivity.class).setup().get(), 3);
    }

    @Test
    public void storedPictureDecodesToThePicturesSize() {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        String encoded = KeyboardUtils.encodeBitmap(picture);
        // Even a blank 40x30 picture encodes to a non-empty string, which keeps it apart from the
        // "" that preset 1 stores.
        assertFalse(encoded.isEmpty());
        Bitmap decoded = KeyboardUtils.decodeBitmap(encoded);
        assertEquals(40, decoded.getWidth());
        assertEquals(30, decoded.getHeight());
    }
}
