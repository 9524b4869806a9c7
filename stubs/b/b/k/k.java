// Stand-in for the mobile ads SDK, which no registry serves: its start-up call k.i.p0(context, appId). No ad is ever loaded or shown.
package b.b.k;

import android.content.Context;

public class k {
    public static final k i = new k();

    public void p0(Context context, String appId) {
    }
}
