// Stand-in for Realm (the Android-only database cannot run on the JVM here): ColumnInfo, the column
// indices a generated proxy reads from the schema. The proxies never run here; this only has to compile.
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    protected long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return 0;
    }

    protected ColumnInfo copy(boolean mutable) {
        return null;
    }

    protected void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
