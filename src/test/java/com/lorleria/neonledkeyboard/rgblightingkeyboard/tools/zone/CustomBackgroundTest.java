/*
 * Drives SettingActivity's theme switch under Robolectric with native graphics, so pictures keep
 * real pixels through PNG files and the cropper. The long test walks the custom-background path:
 * the switch starts the cropper, and the cropper asks for a gallery picture. Its 4:3 cut comes
 * back to the settings screen, which shows it, stores it under keyboardg_bg and resets Language to
 * 0. A restart then reads it back, and later taps toggle between Neon and the stored picture.
 * Other tests check a cancelled crop and the side the switch reports.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.DefaultThemeActivityTest.prefs;
import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.SettingActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;

import app.cache.BitmapHolder;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import io.ghyeok.stickyswitch.widget.StickySwitch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The theme switch, the gallery, the cropper and the stored background picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomBackgroundTest {

    /**
     * Clears the shared static picture before each test, so a picture left by an earlier test
     * cannot make a reopened screen pass without reading the stored preference.
     */
    @Before
    public void noPictureAtHand() {
        BitmapHolder.bitmap = null;
    }

    static void tapSwitch(SettingActivity settings) {
        settings.themeSwitch.performClick();
        // The switch moves with an animation; advancing the main looper 600 ms lets it settle and
        // its listener run before the screen is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** An 800x400 picture: red, then blue in the middle 4:3, then green. */
    static Uri pickedPicture() throws Exception {
        Bitmap picture = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 800; x++) {
            for (int y = 0; y < 400; y++) {
                // Red covers x 0..132, blue 133..666 and green 667..799. A 533-wide cut whose
                // first column is 133 or 134 therefore lies wholly inside the blue band.
                picture.setPixel(x, y, x < 133 ? Color.RED : x < 667 ? Color.BLUE : Color.GREEN);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void pictureFromTheGalleryIsCutToFourByThreeShownAndKept() throws Exception {
        SettingActivity settings = start();
        tapSwitch(settings);
        assertEquals("Custom", settings.themeText.getText().toString());
        ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(203, crop.requestCode);

        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        Intent pick = shadowOf(cropper).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Hands the cropper the picked file as the gallery would; the cropper then finishes with
        // its result without further input.
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(pickedPicture()));
        assertTrue(cropper.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Intent result = shadowOf(cropper).getResultIntent();
        CropImage.ActivityResult cropped = result.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        Bitmap cut = BitmapFactory.decodeFile(cropped.getUri().getPath());
        // 400 * 4 / 3 = 533.3, so the cut keeps the full 400 height and 533 columns. Its first and
        // last columns both read blue, so no red or green edge got in.
        assertEquals(533, cut.getWidth());
        assertEquals(400, cut.getHeight());
        assertEquals(Color.BLUE, cut.getPixel(0, 0));
        assertEquals(Color.BLUE, cut.getPixel(532, 399));

        // A non-zero Language is written first, so the check below shows that accepting a crop
        // writes 0.
        prefs().edit().putInt("Language", 3).commit();
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_OK, result);
        // The shown bitmap is the very object held in BitmapHolder.
        assertSame(BitmapHolder.bitmap, ((BitmapDrawable) settings.themeView.getBackground()).getBitmap());
        assertFalse(prefs().getString("keyboardg_bg", "").isEmpty());
        assertEquals(0, prefs().getInt("Language", -1));

        // reopened, as after a restart: the stored picture, the switch on custom
        BitmapHolder.bitmap = null;
        settings = start();
        assertEquals("Custom", settings.themeText.getText().toString());
        // With the holder cleared, the picture shown here is expected to come from the stored
        // keyboardg_bg string.
        assertTrue(settings.themeView.getBackground() instanceof BitmapDrawable);
        String stored = prefs().getString("keyboardg_bg", "");

        tapSwitch(settings);
        assertEquals("Neon", settings.themeText.getText().toString());
        assertEquals(Color.BLACK, ((ColorDrawable) settings.themeView.getBackground()).getColor());
        // Neon writes an empty string rather than removing the key.
        assertEquals("", prefs().getString("keyboardg_bg", null));

        tapSwitch(settings);
        assertTrue(settings.themeView.getBackground() instanceof BitmapDrawable);
        // Switching back restores exactly the string stored earlier, and this time offers the
        // gallery dialog instead of starting the cropper.
        assertEquals(stored, prefs().getString("keyboardg_bg", null));
        Dialog gallery = ShadowDialog.getLatestDialog();
        assertSame(settings.galleryDialog, gallery);
        assertTrue(gallery.isShowing());
        settings.cancelButton.performClick();
        assertFalse(gallery.isShowing());
        // Cancel only closes the dialog; no cropper is started.
        assertNull(shadowOf(settings).getNextStartedActivityForResult());

        tapSwitch(settings);
        // Two taps go to Neon and back, so the dialog is offered again; this time OK closes it and
        // starts the cropper.
        tapSwitch(settings);
        settings.okButton.performClick();
        assertFalse(settings.galleryDialog.isShowing());
        assertEquals(CropImageActivity.class.getName(),
                shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void cancelledCropChangesNothing() {
        SettingActivity settings = start();
        tapSwitch(settings);
        ShadowActivity.IntentForResult crop = shadowOf(settings).getNextStartedActivityForResult();
        shadowOf(settings).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        // contains is false, so the key was never written, not even as an empty string; Language
        // still returns the default -1.
        assertFalse(prefs().contains("keyboardg_bg"));
        assertEquals(-1, prefs().getInt("Language", -1));
        assertEquals(Color.BLACK, ((ColorDrawable) settings.themeView.getBackground()).getColor());
    }

    @Test
    public void switchTellsTheSideATapMovedItTo() {
        StickySwitch themeSwitch = start().themeSwitch;
        List<StickySwitch.Direction> told = new ArrayList<>();
        themeSwitch.setOnSelectedChangeListener(told::add);
        // Starting from RIGHT, the first tap reports LEFT and the second RIGHT: each tap flips the
        // side and reports the new one.
        themeSwitch.setDirection(StickySwitch.Direction.RIGHT);
        themeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        themeSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(List.of(StickySwitch.Direction.LEFT, StickySwitch.Direction.RIGHT), told);
    }
}
