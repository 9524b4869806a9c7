/*
 * Tests three pieces on bare activities, without the app's screens: InputMethodPreferenceFragment
 * fed a fake input method, LanguagePagerAdapter inside a plain ViewPager, and PagerTouchListener
 * on a CustomViewPager. The EnabledSubtypes shadow applies to every test through @Config. It makes
 * the input method manager report all subtypes of an input method as enabled, so the fragment's
 * entry is built from the subtypes passed to showKeyboardSettings.
 */
package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.preference.Preference;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.language.pager.LanguagePagerAdapter;
import app.settings.ime.InputMethodPreferenceFragment;
import app.ui.touch.PagerTouchListener;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Corousel.CustomViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The parts that a caller puts together. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PartsTest.EnabledSubtypes.class)
public class PartsTest {

    /** Stands for the system: the enabled subtypes of an input method are all of its own. */
    @Implements(InputMethodManager.class)
    public static class EnabledSubtypes extends ShadowInputMethodManager {
        @Implementation
        protected List<InputMethodSubtype> getEnabledInputMethodSubtypeList(InputMethodInfo info, boolean implicit) {
            List<InputMethodSubtype> subtypes = new ArrayList<>();
            for (int i = 0; i < info.getSubtypeCount(); i++) {
                subtypes.add(info.getSubtypeAt(i));
            }
            return subtypes;
        }
    }

    /** What a caller writes: the settings screen of this app's keyboard. */
    public static class KeyboardSettings extends InputMethodPreferenceFragment {
    }

    static InputMethodSubtype subtype(String locale) {
        return new InputMethodSubtype.InputMethodSubtypeBuilder().setSubtypeLocale(locale).setSubtypeMode("keyboard").build();
    }

    /**
     * Registers one input method whose service is <package>.Ime in the app's own package. The
     * fragment is then added with commitNow, so its preference screen exists when this returns.
     */
    static Activity showKeyboardSettings(KeyboardSettings fragment, InputMethodSubtype... subtypes) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceInfo service = new ServiceInfo();
        service.packageName = activity.getPackageName();
        // With the package name as prefix, the id flattens to the short form "<package>/.Ime" that
        // the subtype-settings intent carries.
        service.name = activity.getPackageName() + ".Ime";
        service.applicationInfo = activity.getApplicationInfo();
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = service;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo(resolved, false, null, Arrays.asList(subtypes), 0, false)));
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    @Test
    public void keyboardSettingsListEnabledSubtypesAndOpenTheirSystemScreen() {
        KeyboardSettings fragment = new KeyboardSettings();
        InputMethodSubtype english = subtype("en_US");
        InputMethodSubtype french = subtype("fr_FR");
        Activity activity = showKeyboardSettings(fragment, english, french);
        // Two subtypes give one entry whose summary lists their display names joined by ", " in
        // declared order: English first, French second.
        assertEquals(1, fragment.getPreferenceScreen().getPreferenceCount());
        Preference entry = fragment.getPreferenceScreen().getPreference(0);
        String[] names = entry.getSummary().toString().split(", ");
        assertEquals(2, names.length);
        assertEquals(english.getDisplayName(activity, activity.getPackageName(), activity.getApplicationInfo()), names[0]);
        assertEquals(french.getDisplayName(activity, activity.getPackageName(), activity.getApplicationInfo()), names[1]);

        entry.performClick(fragment.getPreferenceScreen());
        Intent subtypeSettings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS", subtypeSettings.getAction());
        // The entry opens the system subtype settings and names this input method by its id in the
        // input_method_id extra.
        assertEquals(activity.getPackageName() + "/.Ime", subtypeSettings.getStringExtra("input_method_id"));
    }

    @Test
    public void keyboardWithOneSubtypeHasNoEntry() {
        KeyboardSettings fragment = new KeyboardSettings();
        showKeyboardSettings(fragment, subtype("en_US"));
        // A single subtype gives an empty screen.
        assertEquals(0, fragment.getPreferenceScreen().getPreferenceCount());
    }

    @Test
    public void languagePagerShowsOnePagePerNameAndDropsDestroyedPages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        pager.setAdapter(new LanguagePagerAdapter(activity, new String[]{"English", "Hindi", "Arabic"}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());
        // ViewPager keeps one page beside the current one by default, so pages 0 and 1 exist: 2
        // children out of 3 pages.
        assertEquals(2, pager.getChildCount());
        assertEquals("English", ((TextView) pager.getChildAt(0).findViewById(R.id.text)).getText().toString());

        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // After the jump to page 2, pages 1 and 2 are kept and page 0's view is removed, which
        // shows that destroyItem takes it out of the pager.
        assertEquals(2, pager.getChildCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            shown.add(((TextView) pager.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertTrue(shown.containsAll(Arrays.asList("Hindi", "Arabic")));
    }

    @Test
    public void pagerTouchGoesToTheDetectorAndStaysWithThePager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<MotionEvent> downs = new ArrayList<>();
        GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                downs.add(event);
                return true;
            }
        });
        CustomViewPager pager = new CustomViewPager(activity);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // onTouch returns false, so the event is not consumed and the pager still handles it,
        // while the detector receives the same down.
        assertFalse(new PagerTouchListener(pager, detector).onTouch(pager, down));
        assertEquals(1, downs.size());
    }
}
