/*
 * Reacts to a linear or radial mode choice on the keyboard settings screen by swapping the preview
 * layout in SettingActivity. It writes the mode label, reads the directionText label to choose
 * among four directions, replaces themeView inside keyboardLayout, calls
 * SettingActivity.applyBackground and saves the pairing under "theme_category". The labels,
 * themeView and that preference are the only state it shares with the activity, and a direction
 * label matching none of the four strings falls back to left to right.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.widget.RadioGroup;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

/**
 * Holds no state; each callback edits fields of the activity passed in.
 */
public class SettingLayoutListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed reference to the activity whose layout, labels and preferences are changed.
     */
    public final SettingActivity settingActivity;

    public SettingLayoutListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /**
     * Maps the checked mode and current direction label to one of eight layouts. For example,
     * rb_linear checked while directionText shows the bottom_to_top string sets the mode label to
     * linear, inflates layout_linear_bottom_top and stores "theme_linear_bottom_top".
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Arrow cases do not fall through, and with no default an unknown id leaves label, view
        // and preference unchanged.
        switch (checkedId) {
            case R.id.rb_linear -> {
                // The mode label is written first so any later reader of modeText sees the new
                // mode.
                settingActivity.modeText.setText(settingActivity.getString(R.string.linear));
                // Direction is matched by display text, ignoring case, against the localized
                // strings, one branch at a time.
                if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.left_to_right))) {
                    // The old view is removed while themeView still refers to it; after
                    // reassignment it could not be reached and would remain in keyboardLayout.
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    // attachToRoot false gives the view keyboardLayout's layout params without
                    // attaching it, so addView attaches it exactly once.
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_linear_left_right, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    // Called after every swap, once the new view is in keyboardLayout, so
                    // background setup runs again for the freshly inflated layout.
                    SettingActivity.applyBackground(settingActivity);
                    // apply() saves asynchronously; the stored value matches the inflated layout's
                    // name.
                    settingActivity.preferences.edit().putString("theme_category", "theme_linear_left_right").apply();
                } else if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.right_to_left))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_linear_right_left, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_linear_right_left").apply();

                } else if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.top_to_bottom))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_linear_top_bottom, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_linear_top_bottom").apply();

                } else if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.bottom_to_top))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_linear_bottom_top, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_linear_bottom_top").apply();

                } else {
                    // any other direction falls back to left to right
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_linear_left_right, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_linear_left_right").apply();
                }
            }

            // Radial twin of the linear case: same direction tests and steps, using radial layouts
            // and preference values.
            case R.id.rb_radial -> {
                // Written first for the same reason as the linear label.
                settingActivity.modeText.setText(settingActivity.getString(R.string.radial));
                if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.left_to_right))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_radial_left_right, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_radial_left_right").apply();
                } else if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.right_to_left))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_radial_right_left, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_radial_right_left").apply();

                } else if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.top_to_bottom))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_radial_top_bottom, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_radial_top_bottom").apply();

                } else if (settingActivity.directionText.getText().toString().equalsIgnoreCase(settingActivity.getString(R.string.bottom_to_top))) {
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_radial_bottom_top, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_radial_bottom_top").apply();

                } else {
                    // any other direction falls back to left to right
                    settingActivity.keyboardLayout.removeView(settingActivity.themeView);
                    settingActivity.themeView = settingActivity.inflater.inflate(R.layout.layout_radial_left_right, settingActivity.keyboardLayout, false);
                    settingActivity.keyboardLayout.addView(settingActivity.themeView);
                    SettingActivity.applyBackground(settingActivity);
                    settingActivity.preferences.edit().putString("theme_category", "theme_radial_left_right").apply();
                }
            }
        }
    }
}
