// Stand-in for the mobile ads SDK, which no registry serves: the interstitial ad. No ad is ever loaded or shown.
package c.c.b.a.a;

import android.content.Context;

public class l {
    public l(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(c_2 listener) {
    }

    public void b(e_2 request) {
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public void f() {
    }
}
