/*
 * Reacts to a linear or radial mode choice in the dialer settings by swapping the keypad layout in
 * DialerActivity. It writes the mode label, reads the directionText label to learn which of four
 * directions applies, replaces themeView in dialerContainer, reruns setupKeypad and stores the
 * pairing under "theme_cat_dialer". DialerDirectionListener reads modeText in the same way, so
 * whichever listener runs last, the two labels together decide the layout.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.widget.RadioGroup;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

/**
 * Keeps no state; the activity passed in owns every view and preference it changes.
 */
public class DialerLayoutListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Fixed reference to the activity whose container, labels and preferences each callback edits.
     */
    public final DialerActivity dialerActivity;

    public DialerLayoutListener(DialerActivity dialerActivity) {
        this.dialerActivity = dialerActivity;
    }

    /**
     * Maps the checked mode plus the current direction label to one of eight layouts. For example,
     * rb_radial checked while directionText shows the top_to_bottom string sets the mode label to
     * radial, inflates layout_dialer_radial_top_bottom and saves "theme_radial_top_bottom".
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // No default case, so an unknown id leaves labels, view and preference untouched; arrow
        // cases never fall through.
        switch (checkedId) {

            case R.id.rb_linear -> {
                // The mode label is written here so a later direction change, which reads
                // modeText, sees linear.
                dialerActivity.modeText.setText(dialerActivity.getString(R.string.linear));
                // Directions are matched by display text, ignoring case, against the localized
                // strings, each tested in turn.
                if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.left_to_right))) {
                    // Removing first matters: once themeView is reassigned the old view can no
                    // longer be reached and would stay in the container.
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    // attachToRoot false keeps the new view detached but gives it
                    // dialerContainer's layout params, so addView attaches it once.
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_left_right, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    // Runs only after the new view is added, so keypad setup applies to the layout
                    // now on screen.
                    dialerActivity.setupKeypad();
                    // apply() writes asynchronously; the value matches the inflated layout's name.
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_left_right").apply();
                } else if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.right_to_left))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_right_left, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_right_left").apply();
                } else if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.top_to_bottom))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_top_bottom, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_top_bottom").apply();
                } else if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.bottom_to_top))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_bottom_top, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_bottom_top").apply();
                } else {
                    // any other direction falls back to left to right
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_left_right, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_left_right").apply();
                }
            }

            // Radial twin of the linear case: same direction tests and steps, with radial layouts
            // and preference values.
            case R.id.rb_radial -> {
                // Written first for the same reason as the linear label, so
                // DialerDirectionListener later picks radial layouts.
                dialerActivity.modeText.setText(dialerActivity.getString(R.string.radial));
                if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.left_to_right))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_left_right, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_left_right").apply();
                } else if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.right_to_left))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_right_left, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_right_left").apply();
                } else if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.top_to_bottom))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_top_bottom, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_top_bottom").apply();
                } else if (dialerActivity.directionText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.bottom_to_top))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_bottom_top, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_bottom_top").apply();
                } else {
                    // any other direction falls back to left to right
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_left_right, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_left_right").apply();
                }
            }
        }
    }
}
