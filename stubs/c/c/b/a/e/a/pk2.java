// Stand-in for the mobile ads SDK, which no registry serves: the ad listener's wrapper. No ad is ever loaded or shown.
package c.c.b.a.e.a;

public class pk2 {
    public pk2(c.c.b.a.a.c_2 listener) {
    }
}
