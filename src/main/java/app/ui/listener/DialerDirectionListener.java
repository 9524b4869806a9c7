/*
 * Reacts to a direction choice in the dialer settings by swapping the keypad layout shown in
 * DialerActivity. It reads the activity's modeText label to pick between the linear and radial
 * layout for that direction, then writes the direction label, replaces themeView inside
 * dialerContainer, reruns setupKeypad and saves the choice under "theme_cat_dialer".
 * DialerLayoutListener does the same for the mode group, so the two listeners share state only
 * through the two labels, themeView and that preference key.
 */
package app.ui.listener;

import android.annotation.SuppressLint;
import android.widget.RadioGroup;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.DialerActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

/**
 * Keeps no state of its own; every view, label and preference it changes belongs to the activity
 * passed in.
 */
public class DialerDirectionListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The activity whose container, labels and preferences each callback edits; fixed for the
     * listener's life.
     */
    public final DialerActivity dialerActivity;

    public DialerDirectionListener(DialerActivity dialerActivity) {
        this.dialerActivity = dialerActivity;
    }

    /**
     * Picks one of eight layouts from the checked direction and the current mode text. For
     * example, with modeText showing the linear string and rb_right_left checked, it sets the
     * label to right_to_left, inflates layout_dialer_linear_right_left and stores
     * "theme_linear_right_left".
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Arrow cases never fall through, and an id matching no case changes nothing, leaving
        // label, view and preference as they were.
        switch (checkedId) {
            case R.id.rb_left_right -> {
                dialerActivity.directionText.setText(dialerActivity.getString(R.string.left_to_right));
                // The mode is read from the label's text, ignoring case; any text other than the
                // linear string, empty included, takes the radial branch.
                if (dialerActivity.modeText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.linear))) {
                    // The old view must leave the container before themeView is reassigned,
                    // because after that the reference is gone and it would stay on screen beside
                    // the new one.
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    // Passing false for attachToRoot gives the view layout parameters from
                    // dialerContainer without attaching it, so the addView below attaches it
                    // exactly once.
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_left_right, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    // Called after each swap so keypad setup runs on the newly added layout rather
                    // than the removed one.
                    dialerActivity.setupKeypad();
                    // apply() saves asynchronously; the stored value names mode and direction
                    // together, matching the inflated layout.
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_left_right").apply();
                } else {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_left_right, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_left_right").apply();
                }
            }

            // Same steps as the left-to-right case, with right-to-left label, layouts and
            // preference values.
            case R.id.rb_right_left -> {
                dialerActivity.directionText.setText(dialerActivity.getString(R.string.right_to_left));
                if (dialerActivity.modeText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.linear))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_right_left, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_right_left").apply();
                } else {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_right_left, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_right_left").apply();
                }
            }

            // Same steps again for top to bottom.
            case R.id.rb_top_bottom -> {
                dialerActivity.directionText.setText(dialerActivity.getString(R.string.top_to_bottom));
                if (dialerActivity.modeText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.linear))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_top_bottom, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_top_bottom").apply();
                } else {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_top_bottom, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_top_bottom").apply();
                }
            }

            // Same steps for bottom to top, the last case; any other id leaves the switch
            // untouched.
            case R.id.rb_bottom_top -> {
                dialerActivity.directionText.setText(dialerActivity.getString(R.string.bottom_to_top));
                if (dialerActivity.modeText.getText().toString().equalsIgnoreCase(dialerActivity.getString(R.string.linear))) {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_linear_bottom_top, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_linear_bottom_top").apply();
                } else {
                    dialerActivity.dialerContainer.removeView(dialerActivity.themeView);
                    dialerActivity.themeView = dialerActivity.inflater.inflate(R.layout.layout_dialer_radial_bottom_top, dialerActivity.dialerContainer, false);
                    dialerActivity.dialerContainer.addView(dialerActivity.themeView);
                    dialerActivity.setupKeypad();
                    dialerActivity.preferences.edit().putString("theme_cat_dialer", "theme_radial_bottom_top").apply();
                }
            }
        }
    }
}
