// Stand-in for e.c.a.h, a helper of a library not available here, whose static b(String)
// takes a message: logs it.
package e.c.a;

import android.util.Log;

public class h {

    public static void b(String msg) {
        Log.d("h", String.valueOf(msg));
    }
}
