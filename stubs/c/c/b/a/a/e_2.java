// Stand-in for the mobile ads SDK, which no registry serves: the ad request and its builder a_2. No ad is ever loaded or shown.
package c.c.b.a.a;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public static class a_2 {
        public final b_2 a = new b_2();

        public e_2 b() {
            return new e_2();
        }
    }

    /** The request's data; d holds the test devices. */
    public static class b_2 {
        public final List<String> d = new ArrayList<>();
    }
}
