// Stand-in for the mobile ads SDK, which no registry serves: the banner size. No ad is ever loaded or shown.
package c.c.b.a.a;

import android.content.Context;

public class f_2 {
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
