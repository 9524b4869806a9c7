package com.lorleria.neonledkeyboard.rgblightingkeyboard.tools.zone.Activity;

/**
 * Called first by SettingActivity.onBackPressed. It gets no screen, so it has nothing to act on.
 */
public class BackPressHandler {
    public static void handle() {
    }
}
