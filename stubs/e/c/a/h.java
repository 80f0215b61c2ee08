// Stand-in for e.c.a.h, an unidentified obfuscated library helper (not available here) whose static b(String)
// takes a message: logs it.
package e.c.a;

import android.util.Log;

public class h {

    public static void b(String msg) {
        Log.d("h", String.valueOf(msg));
    }
}
