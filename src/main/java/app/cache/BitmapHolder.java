/*
 * Keeps one Bitmap in a static field that the whole process shares.
 */
package app.cache;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap bitmap;
}
