// Stand-in for the mobile ads SDK, which no registry serves: the banner view. No ad is ever loaded or shown.
package c.c.b.a.a;

import android.content.Context;
import android.view.View;

public class h extends View {
    public h(Context context) {
        super(context);
        // no ad is shown
        setVisibility(GONE);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
    }

    public void a(e_2 request) {
    }
}
