// Stand-in for androidx's AppCompatActivity as the obfuscated build names it (b.b.k.h); it hands
// on to androidx. f.a() is the default back handling.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {

    public final a_2 f = new a_2();

    public class a_2 {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
