/*
 * Holds the state that the subtype preference and its click listener share, and refreshes that
 * preference's title and summary. The summary lists the display names of the input method's
 * enabled subtypes, separated by commas. InputMethodPreferenceFragment fills in these fields
 * before it calls updateSummary.
 */
package app.settings.ime;

import android.content.Context;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;

public class InputMethodHelper {
    public Context context;
    public InputMethodManager inputMethodManager;
    public InputMethodInfo inputMethodInfo;
    public Preference summaryPreference;

    /**
     * A value of 0 means no title: the preference title is left unchanged and the click listener
     * sends none.
     */
    public int titleResId;

    public void updateSummary() {
        final Preference preference = this.summaryPreference;

        // With no preference, which happens when the input method was not found or has one subtype
        // or none, nothing is updated.
        if (preference != null) {
            if (titleResId != 0) preference.setTitle(titleResId);

            String summary = null;

            final Context context = this.context;
            final InputMethodManager imm = this.inputMethodManager;
            final InputMethodInfo imi = this.inputMethodInfo;

            if (context != null && imm != null && imi != null) {
                // Passing true includes implicitly enabled subtypes when the user has not chosen
                // any.
                List<InputMethodSubtype> subtypes = imm.getEnabledInputMethodSubtypeList(imi, true);
                final StringBuilder builder = new StringBuilder();
                for (int i = 0, end = subtypes.size(); i < end; ++i) {
                    final InputMethodSubtype subtype = subtypes.get(i);
                    // Puts a separator only between names, giving for example "English (US),
                    // French".
                    if (builder.length() > 0) builder.append(", ");
                    builder.append(subtype.getDisplayName(context, imi.getPackageName(), imi.getServiceInfo().applicationInfo));
                }

                summary = builder.toString();
            }

            // An empty summary, from no enabled subtypes or a missing field, leaves the previous
            // summary in place.
            if (!TextUtils.isEmpty(summary)) this.summaryPreference.setSummary(summary);
        }
    }
}
