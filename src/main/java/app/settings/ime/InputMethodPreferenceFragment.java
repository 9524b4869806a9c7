/*
 * Builds a preference screen that gets one entry only when this app's package provides an input
 * method with more than one subtype. The entry summarises the enabled subtypes and, when clicked,
 * opens the system subtype settings. onCreate finds the input method and connects the shared
 * helper, the preference and the click listener. onResume refreshes the summary so that changes
 * made in the system screen show on return.
 */
package app.settings.ime;

import android.content.Context;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public abstract class InputMethodPreferenceFragment extends PreferenceFragment {

    /**
     * One helper lasts for the fragment's whole lifetime and is shared with the click listener.
     */
    public final InputMethodHelper helper = new InputMethodHelper();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final Context context = getActivity();
        // The screen starts empty, and at most the subtype entry is added to it.
        setPreferenceScreen(getPreferenceManager().createPreferenceScreen(context));

        final InputMethodHelper helper = this.helper;
        final PreferenceScreen preferenceScreen = getPreferenceScreen();
        helper.context = context;
        // The string "input_method" is the key of the input method system service.
        helper.inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
        final List<InputMethodInfo> inputMethodList = helper.inputMethodManager.getInputMethodList();

        // find this app's own input method
        InputMethodInfo info = null;
        // The first input method whose package matches is taken, so if the package declares
        // several, only the first one listed is used.
        for (int i = 0; i < inputMethodList.size(); i++) {
            if (inputMethodList.get(i).getPackageName().equals(context.getPackageName())) {
                info = inputMethodList.get(i);
                break;
            }
        }
        helper.inputMethodInfo = info;

        // With one subtype or none there is nothing to choose, so no entry is added.
        // summaryPreference then stays null and updateSummary does nothing.
        if (info != null && info.getSubtypeCount() > 1) {
            helper.summaryPreference = new Preference(context);
            helper.summaryPreference.setOnPreferenceClickListener(new InputMethodClickListener(helper, context));
            preferenceScreen.addPreference(helper.summaryPreference);
            helper.updateSummary();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.updateSummary();
    }
}
