/*
 * When its preference is clicked, opens the system screen for choosing the enabled subtypes of the
 * input method held by the shared InputMethodHelper. If the helper has a title resource, it is
 * passed to that screen as the title.
 */
package app.settings.ime;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.text.TextUtils;

public class InputMethodClickListener implements Preference.OnPreferenceClickListener {
    public final InputMethodHelper helper;
    public final Context context;

    public InputMethodClickListener(InputMethodHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        final InputMethodHelper helper = this.helper;
        final Context context = this.context;
        // A titleResId of 0 means there is no title, and then the title extra is left out.
        final CharSequence title = helper.titleResId != 0 ? context.getString(helper.titleResId) : null;

        final Intent intent = new Intent("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS");
        // This extra limits the settings screen to the subtypes of this one input method.
        intent.putExtra("input_method_id", helper.inputMethodInfo.getId());

        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("android.intent.extra.TITLE", title);
        }

        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        context.startActivity(intent);

        // Returning true marks the click as handled.
        return true;
    }
}
