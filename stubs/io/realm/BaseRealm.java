// Stand-in for Realm (the Android-only database cannot run on the JVM here): BaseRealm, the part of
// Realm the generated proxies use (thread id, path, open check, object context).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm implements Closeable {

    /** The context a proxy reads in its constructor. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>();

    /** The thread id the proxies compare; one store serves every thread. */
    long threadId;

    /** Path of the realm; every instance shares the one in-memory store. */
    public String getPath() {
        return "default.realm";
    }

    /** Checks that the instance is usable; every instance is. */
    public void checkIfValid() {
    }

    /** The store stays; closing releases nothing. */
    @Override
    public void close() {
    }

    /** The context a proxy is built from. The proxies never run here; this only has to compile. */
    public static final class RealmObjectContext {

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
        }

        public void clear() {
        }

        public BaseRealm getRealm() {
            return null;
        }

        public Row getRow() {
            return null;
        }

        public ColumnInfo getColumnInfo() {
            return null;
        }

        public boolean getAcceptDefaultValue() {
            return false;
        }

        public List<String> getExcludeFields() {
            return null;
        }
    }
}
