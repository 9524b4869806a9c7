// Stand-in for the mobile ads SDK, which no registry serves: the native ad options and their builder a_2. No ad is ever loaded or shown.
package c.c.b.a.a.u;

import c.c.b.a.a.s;

public class c_2 {
    public static class a_2 {
        public s e;

        public c_2 a() {
            return new c_2();
        }
    }
}
