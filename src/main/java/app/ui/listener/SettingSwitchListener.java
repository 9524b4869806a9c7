package app.ui.listener;

import android.os.Handler;

import app.cache.BitmapHolder;
import app.util.KeyboardUtils;

import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity.SettingActivity;
import com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.R;

import io.ghyeok.stickyswitch.widget.StickySwitch;

/**
 * Implements StickySwitch.OnSelectedChangeListener and supplies settingActivity to the two Runnables above.
 */
public class SettingSwitchListener implements StickySwitch.OnSelectedChangeListener {

    public final SettingActivity settingActivity;

    public SettingSwitchListener(SettingActivity settingActivity) {
        this.settingActivity = settingActivity;
    }

    /**
     * LEFT is the neon preview. RIGHT shows the picture at hand and offers the gallery dialog, or
     * opens the cropper when there is none. Both are posted, so the switch's animation ends first.
     */
    @Override
    public void onSelectedChange(StickySwitch.Direction direction) {
        SettingActivity activity = settingActivity;
        if (direction == StickySwitch.Direction.LEFT) {
            activity.themeView.setBackgroundColor(activity.getResources().getColor(R.color.black));
            activity.themeText.setText(activity.getString(R.string.neon));
            activity.usingNeonBackground = true;
            activity.preferences.edit().putString("keyboardg_bg", "").commit();
        } else {
            activity.themeText.setText(activity.getString(R.string.custom));
            activity.usingNeonBackground = false;
            String picture = BitmapHolder.bitmap != null ? KeyboardUtils.encodeBitmap(BitmapHolder.bitmap) : activity.customBackgroundPath;
            if (picture != null && picture.length() != 0) {
                SettingActivity.applyBackground(activity);
                activity.preferences.edit().putString("keyboardg_bg", picture).commit();
                new Handler().postDelayed(new SettingUpdateRunnable(this), 300);
            } else {
                new Handler().postDelayed(new SettingRefreshRunnable(this), 300);
            }
        }
    }
}
