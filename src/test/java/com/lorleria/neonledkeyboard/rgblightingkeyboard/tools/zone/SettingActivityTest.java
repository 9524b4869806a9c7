/*
 * Robolectric tests of SettingActivity, the screen where the keyboard's light theme, key shape and
 * key sound are chosen and previewed. Each test writes the stored settings it needs through
 * prefs(). start() then builds a fresh activity that reads those settings. The tests tap its views
 * and check both the preview and what gets written back under theme_category, key_bg, key_sound
 * and key_sound_name. Sounds are counted through the MediaPlayer shadow's info provider set in
 * givePlayer, so a test can check whether a key tap played anything.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.DefaultThemeActivityTest.prefs;
import static com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.HomeActivityTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.cache.BitmapHolder;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.HomeActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/** The keyboard's look and sound, with its live preview. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * JUnit makes a new instance of this class for each test, so the count starts at zero in every
     * test.
     */
    int soundsPlayed;

    @Before
    public void givePlayer() {
        // A static field outlives a single test, so it is cleared before each one.
        BitmapHolder.bitmap = null;
        // Robolectric asks this provider for each data source a MediaPlayer is given, so the count
        // rises once per sound loaded.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            soundsPlayed++;
            // A 100 ms clip that is ready with no preparation delay.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    static SettingActivity start() {
        // setup() drives the activity through create, start and resume, so its views already show
        // what was stored. Calling it again after a prefs change gives an activity that rereads
        // them.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    static int shapeOf(View key) {
        // Compares shapes by the drawable resource id each background was inflated from.
        return shadowOf(key.getBackground()).getCreatedFromResId();
    }

    /** Every key of the preview has the given shape. */
    static void assertKeys(SettingActivity settings, int shape) {
        for (View key : new View[]{settings.keyQ, settings.keyP, settings.keyA, settings.keyM, settings.key123,
                settings.keyDot, settings.capsLockImage, settings.enterImage, settings.spaceBarImage, settings.spaceLayout}) {
            assertEquals(shape, shapeOf(key));
        }
    }

    @Test
    public void previewAndSoundComeFromTheStoredValues() {
        SettingActivity settings = start();
        // With nothing stored, the preview falls back to a linear left-to-right Neon theme on
        // black, with rectangle keys and Sound 1 switched on.
        assertEquals("layout_linear_left_right", settings.themeView.getTag());
        assertEquals("Linear", settings.modeText.getText().toString());
        assertEquals("Left to Right", settings.directionText.getText().toString());
        assertEquals("Neon", settings.themeText.getText().toString());
        assertEquals(0xFF000000, ((ColorDrawable) settings.themeView.getBackground()).getColor());
        assertKeys(settings, R.drawable.bg_key_bg_rect);
        assertTrue(settings.soundSwitch.isChecked());
        assertEquals("Sound 1", settings.soundText.getText().toString());

        // A theme_category of theme_radial_bottom_top shows as the layout tagged
        // layout_radial_bottom_top, and a key_sound of 0 means sound is off.
        prefs().edit().putString("theme_category", "theme_radial_bottom_top").putInt("key_bg", R.drawable.bg_key_bg_oval)
                .putInt("key_sound", 0).commit();
        settings = start();
        assertEquals("layout_radial_bottom_top", settings.themeView.getTag());
        assertEquals("Radial", settings.modeText.getText().toString());
        assertEquals("Bottom to Top", settings.directionText.getText().toString());
        assertKeys(settings, R.drawable.bg_key_bg_oval);
        assertFalse(settings.soundSwitch.isChecked());
        assertEquals("", settings.soundText.getText().toString());
        // With sound off, a key tap loads no sound.
        settings.keyQ.performClick();
        assertEquals(0, soundsPlayed);
    }

    @Test
    public void modeAndDirectionPicksSwapThePreviewAndStoreTheTheme() {
        // Oval keys are stored first so that the check below shows a rebuilt preview keeps the
        // chosen shape.
        prefs().edit().putInt("key_bg", R.drawable.bg_key_bg_oval).commit();
        SettingActivity settings = start();
        // The dialog opens with the current mode already checked.
        settings.modeLayout.performClick();
        assertTrue(settings.linearButton.isChecked());
        // Switching to radial keeps the left-to-right direction, giving layout_radial_left_right
        // and the matching theme_radial_left_right in prefs.
        settings.radialButton.setChecked(true);
        assertEquals("layout_radial_left_right", settings.themeView.getTag());
        assertEquals("theme_radial_left_right", prefs().getString("theme_category", null));
        // One child means the old preview was replaced, not added to.
        assertEquals(1, settings.keyboardLayout.getChildCount());
        assertKeys(settings, R.drawable.bg_key_bg_oval);
        assertEquals(0xFF000000, ((ColorDrawable) settings.themeView.getBackground()).getColor());
        settings.keyW.performClick();
        assertEquals(1, soundsPlayed);
        // With no mode chosen, OK shakes instead of closing the dialog.
        settings.modeGroup.clearCheck();
        settings.okButton.performClick();
        assertSame(settings.shakeAnimation, settings.okButton.getAnimation());
        assertTrue(settings.modeDialog.isShowing());

        settings.directionLayout.performClick();
        assertTrue(settings.leftRightButton.isChecked());
        settings.topBottomButton.setChecked(true);
        assertEquals("Top to Bottom", settings.directionText.getText().toString());
        assertEquals("layout_radial_top_bottom", settings.themeView.getTag());
        assertEquals("theme_radial_top_bottom", prefs().getString("theme_category", null));
        settings.okButton.performClick();
        assertFalse(settings.directionDialog.isShowing());

        // Changing the mode back keeps the top-to-bottom direction just picked.
        settings.modeLayout.performClick();
        settings.linearButton.setChecked(true);
        assertEquals("layout_linear_top_bottom", settings.themeView.getTag());
        assertEquals("theme_linear_top_bottom", prefs().getString("theme_category", null));

        // An empty mode text makes a direction tap shake the mode row, so a mode must be chosen
        // before a direction.
        settings.modeText.setText("");
        settings.directionLayout.performClick();
        assertSame(settings.shakeAnimation, settings.modeLayout.getAnimation());
    }

    @Test
    public void keyShapesThemeRowAndKeyboardSlide() {
        SettingActivity settings = start();
        // Each shape tap restyles every preview key at once and stores the shape's drawable id
        // under key_bg.
        settings.circleImage.performClick();
        assertKeys(settings, R.drawable.bg_round_corner);
        assertEquals(R.drawable.bg_round_corner, prefs().getInt("key_bg", 0));
        settings.ovalImage.performClick();
        assertKeys(settings, R.drawable.bg_key_bg_oval);
        settings.rectImage.performClick();
        assertKeys(settings, R.drawable.bg_key_bg_rect);
        assertEquals(R.drawable.bg_key_bg_rect, prefs().getInt("key_bg", 0));

        assertEquals(View.GONE, settings.themeSelectionLayout.getVisibility());
        // Each tap on the theme row toggles its selection list.
        settings.themeLayout.performClick();
        assertEquals(View.VISIBLE, settings.themeSelectionLayout.getVisibility());
        settings.themeLayout.performClick();
        assertEquals(View.GONE, settings.themeSelectionLayout.getVisibility());

        settings.tapImage.performClick();
        // Hiding waits for the slide animation, so the clock is run 600 ms before the keyboard is
        // gone. Showing takes effect at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(View.GONE, settings.keyboardLayout.getVisibility());
        assertEquals(R.drawable.kb_up, shadowOf(settings.tapImage.getDrawable()).getCreatedFromResId());
        settings.tapImage.performClick();
        assertEquals(View.VISIBLE, settings.keyboardLayout.getVisibility());
        assertEquals(R.drawable.kb_down, shadowOf(settings.tapImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void soundSwitchAndSoundDialogStoreAndPlayTheSound() {
        prefs().edit().putInt("key_sound", R.raw.sound2).putString("key_sound_name", "Sound 2").commit();
        SettingActivity settings = start();
        assertEquals("Sound 2", settings.soundText.getText().toString());

        // Turning sound off stores 0 and blanks the name, and the keys then play nothing.
        settings.soundSwitch.performClick();
        assertEquals(0, prefs().getInt("key_sound", -1));
        assertEquals("", settings.soundText.getText().toString());
        settings.spaceLayout.performClick();
        assertEquals(0, soundsPlayed);
        // With sound off, the sound row shows an alert rather than the sound dialog.
        settings.soundLayout.performClick();
        assertEquals("Please switch on of Sound", settings.alertText.getText().toString());
        settings.okButton.performClick();
        assertFalse(settings.alertDialog.isShowing());

        // Turning sound back on restores Sound 2, the sound stored before it was switched off.
        settings.soundSwitch.performClick();
        assertEquals(R.raw.sound2, prefs().getInt("key_sound", -1));
        assertEquals("Sound 2", settings.soundText.getText().toString());
        settings.soundLayout.performClick();
        assertTrue(settings.sound2Button.isChecked());
        // Picking a sound plays it once as a preview and stores both its raw id and its name.
        settings.sound5Button.setChecked(true);
        assertEquals(1, soundsPlayed);
        assertEquals(R.raw.sound5, prefs().getInt("key_sound", -1));
        assertEquals("Sound 5", prefs().getString("key_sound_name", null));
        assertEquals("Sound 5", settings.soundText.getText().toString());
        settings.okButton.performClick();
        assertFalse(settings.soundDialog.isShowing());

        settings.keyZ.performClick();
        // Key taps play the newly stored sound, making this the second sound loaded in this test.
        assertEquals(2, soundsPlayed);
    }

    @Test
    public void backOpensHome() {
        SettingActivity settings = start();
        // Back starts HomeActivity and finishes this screen.
        settings.backImage.performClick();
        assertEquals(HomeActivity.class.getName(), nextScreen(settings));
        assertTrue(settings.isFinishing());
    }
}
