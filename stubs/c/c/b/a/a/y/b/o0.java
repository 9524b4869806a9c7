// Stand-in for the mobile ads SDK, which no registry serves: its argument check. No ad is ever loaded or shown.
package c.c.b.a.a.y.b;

public class o0 {
    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
