// Stand-in for Realm (the Android-only database cannot run on the JVM here): BaseRealm, the part of
// Realm the generated proxies use (thread id, path, open check, object context).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm extends f_2 implements Closeable {

    /** The context a proxy reads in its constructor; the same ThreadLocal under both names. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>();
    static final ThreadLocal<RealmObjectContext> n = objectContext;

    /** The thread id the proxies compare; one store serves every thread. */
    long a;

    /** Path of the realm; every instance shares the one in-memory store. */
    public String w() {
        return "default.realm";
    }

    /** Checks that the instance is usable; every instance is. */
    public void p() {
    }

    /** The store stays; closing releases nothing. */
    @Override
    public void close() {
    }

    /** The context a proxy is built from. The proxies never run here; this only has to compile. */
    public static final class RealmObjectContext {

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
        }

        public void a() {
        }

        public BaseRealm e() {
            return null;
        }

        public Row f() {
            return null;
        }

        public ColumnInfo c() {
            return null;
        }

        public boolean b() {
            return false;
        }

        public List<String> d() {
            return null;
        }
    }
}
