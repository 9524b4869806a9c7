// Stand-in for the mobile ads SDK, which no registry serves: the native ad loader. No ad is ever loaded or shown.
package c.c.b.a.a;

import android.content.Context;

import c.c.b.a.e.a.am2;

public class d_2 {
    public d_2(Context context, am2 builder) {
    }

    public void a(e_2 request) {
    }
}
