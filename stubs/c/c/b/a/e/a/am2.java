// Stand-in for the mobile ads SDK, which no registry serves: the ad loader builder. No ad is ever loaded or shown.
package c.c.b.a.e.a;

public class am2 {
    public void j2(l5 nativeListener) {
    }

    public void B3(q2 options) {
    }

    public void g2(pk2 adListener) {
    }

    public am2 s3() {
        return this;
    }
}
