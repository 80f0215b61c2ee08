// Stand-in for Realm (the Android-only database cannot run on the JVM here): Realm under its
// obfuscated name b3, with T() and the write block f_2. Same store as Realm.
package io.realm;

public class b3 extends Realm {

    /** The write block (Realm.Transaction). */
    public interface f_2 {
        void a(b3 realm);
    }

    public static b3 T() {
        return new b3();
    }

    /** Runs the block now, as one transaction. */
    public void b(f_2 transaction) {
        synchronized (ROWS) {
            transaction.a(this);
        }
    }
}
