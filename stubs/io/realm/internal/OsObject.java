// Stand-in for Realm (the Android-only database cannot run on the JVM here): OsObject, row creation.
// The proxies never run here; this only has to compile.
package io.realm.internal;

public final class OsObject {

    public static long createRow(Table table) {
        return 0;
    }

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        return 0;
    }
}
