// Stand-in for the mobile ads SDK, which no registry serves: the native ad listener. No ad is ever loaded or shown.
package c.c.b.a.a.r;

public abstract class a_2 {
    public abstract void a();
}
