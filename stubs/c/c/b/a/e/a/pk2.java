// Stand-in for the mobile ads SDK, which no registry serves: the ad listener's wrapper. No ad is ever loaded or shown.
package c.c.b.a.e.a;

public class pk2 {
    public pk2(com.google.android.gms.ads.AdListener listener) {
    }
}
