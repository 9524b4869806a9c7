// Stand-in for the mobile ads SDK, which no registry serves: the ad listener. No ad is ever loaded or shown.
package c.c.b.a.a;

public abstract class c_2 {
    public void u(int errorCode) {
    }

    public void n() {
    }

    public void E() {
    }
}
