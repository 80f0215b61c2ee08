// Stand-in for Realm (the Android-only database cannot run on the JVM here): BaseRealm, the part of
// Realm the generated proxies use (thread id, path, open check, object context).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.io.Closeable;
import java.util.List;

public abstract class BaseRealm extends f_2 implements Closeable {

    /** The context a proxy reads in its constructor; the same ThreadLocal under both names. */
    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<RealmObjectContext>() {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    };
    static final ThreadLocal<RealmObjectContext> n = objectContext;

    /** Id of the thread that opened this instance. */
    final long a = Thread.currentThread().getId();

    private volatile boolean closed;

    BaseRealm() {
    }

    /** Path of the realm; every instance shares the one in-memory store. */
    public String w() {
        return "default.realm";
    }

    /** Throws if this instance has been closed. */
    public void p() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    /** Closing again does nothing. */
    @Override
    public void close() {
        closed = true;
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludedFields;

        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                List<String> excludedFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludedFields = excludedFields;
        }

        /** Clears the context. */
        public void a() {
            this.realm = null;
            this.row = null;
            this.columnInfo = null;
            this.acceptDefaultValue = false;
            this.excludedFields = null;
        }

        public BaseRealm e() {
            return realm;
        }

        public Row f() {
            return row;
        }

        public ColumnInfo c() {
            return columnInfo;
        }

        public boolean b() {
            return acceptDefaultValue;
        }

        public List<String> d() {
            return excludedFields;
        }
    }
}
