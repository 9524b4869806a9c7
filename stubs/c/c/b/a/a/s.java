// Stand-in for the mobile ads SDK, which no registry serves: the video options and their builder a_2. No ad is ever loaded or shown.
package c.c.b.a.a;

public class s {
    public static class a_2 {
        /** Start muted. */
        public boolean a = true;

        public s a() {
            return new s();
        }
    }
}
