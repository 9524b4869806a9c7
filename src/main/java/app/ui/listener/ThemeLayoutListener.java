/*
 * Rebuilds the settings keyboard preview when a direction is picked. Each of the four direction
 * buttons sets the direction label, then picks a linear or radial layout by whether the mode label
 * matches the linear string. It swaps that layout in as the new themeView, calls
 * SettingActivity.applyBackground and saves a matching theme_category in preferences. The mode
 * label is only read here, so the chosen layout follows whatever mode is shown at that moment.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

public class ThemeLayoutListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ThemeLayoutListener(SettingActivity activity) { this.activity = activity; }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Every branch that reaches a save assigns this, so null is never stored.
        String themeCategory = null;
        // Example: rb_left_right with the mode label equal to the linear string, ignoring case,
        // loads layout_linear_left_right and saves theme_linear_left_right.
        if (checkedId == R.id.rb_left_right) {
            activity.directionText.setText(activity.getString(R.string.left_to_right));
            // Any mode text other than the linear string, empty included, falls to the radial
            // layout.
            if (activity.modeText.getText().toString().equalsIgnoreCase(activity.getString(R.string.linear))) {
                // The old view must be removed while themeView still refers to it; reassigning
                // first would leave the old preview attached beside the new one.
                activity.keyboardLayout.removeView(activity.themeView);
                // Passing false inflates with the container's layout params but leaves attaching
                // to the addView below, so the view is added exactly once.
                activity.themeView = activity.inflater.inflate(R.layout.layout_linear_left_right, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                // Called only after the new view is assigned and attached, so any use it makes of
                // themeView meets the new preview.
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_linear_left_right";
            } else {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_radial_left_right, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_radial_left_right";
            }
            // Saved values follow the pattern theme_<mode>_<direction>; the other three direction
            // branches repeat this swap with their own layouts and keys.
            android.content.SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("theme_category", themeCategory).apply();
        } else if (checkedId == R.id.rb_right_left) {
            activity.directionText.setText(activity.getString(R.string.right_to_left));
            if (activity.modeText.getText().toString().equalsIgnoreCase(activity.getString(R.string.linear))) {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_linear_right_left, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_linear_right_left";
            } else {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_radial_right_left, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_radial_right_left";
            }
            android.content.SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("theme_category", themeCategory).apply();
        } else if (checkedId == R.id.rb_top_bottom) {
            activity.directionText.setText(activity.getString(R.string.top_to_bottom));
            if (activity.modeText.getText().toString().equalsIgnoreCase(activity.getString(R.string.linear))) {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_linear_top_bottom, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_linear_top_bottom";
            } else {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_radial_top_bottom, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_radial_top_bottom";
            }
            android.content.SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("theme_category", themeCategory).apply();
        } else if (checkedId == R.id.rb_bottom_top) {
            activity.directionText.setText(activity.getString(R.string.bottom_to_top));
            if (activity.modeText.getText().toString().equalsIgnoreCase(activity.getString(R.string.linear))) {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_linear_bottom_top, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_linear_bottom_top";
            } else {
                activity.keyboardLayout.removeView(activity.themeView);
                activity.themeView = activity.inflater.inflate(R.layout.layout_radial_bottom_top, activity.keyboardLayout, false);
                activity.keyboardLayout.addView(activity.themeView);
                SettingActivity.applyBackground(activity);
                themeCategory = "theme_radial_bottom_top";
            }
            android.content.SharedPreferences.Editor editor = activity.preferences.edit();
            editor.putString("theme_category", themeCategory).apply();
        } else {
            // Unknown ids, such as -1 from clearing the group, leave the label, preview and saved
            // category unchanged.
            return;
        }
    }
}
