// Stand-in for Realm (the Android-only database cannot run on the JVM here): the column info under
// the obfuscated member names w3 uses; it is the internal ColumnInfo.
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class ColumnInfo extends io.realm.internal.ColumnInfo {

    protected ColumnInfo(int columnCount) {
        super(columnCount);
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
    }

    protected final long a(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        return addColumnDetails(columnName, objectSchemaInfo);
    }

    protected abstract ColumnInfo a(boolean mutable);

    protected abstract void a(ColumnInfo src, ColumnInfo dst);
}
