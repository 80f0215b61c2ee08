// Stand-in for Realm (the Android-only database cannot run on the JVM here): the schema returned by
// Realm.getSchema(), which only the generated proxies read. The proxies never run here; this only has to compile.
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RealmSchema {

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return null;
    }
}
