// Stand-in for the mobile ads SDK, which no registry serves: the start-up listener. No ad is ever loaded or shown.
package c.c.b.a.a.x;

public interface c_2 {
    void a(b_2 status);
}
