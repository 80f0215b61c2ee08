// Stand-in for Realm (the Android-only database cannot run on the JVM here): the schema returned by
// Realm.x(). The column info of a class comes from the generated mediator, which is not part of the
// code here, so it cannot be looked up.
package io.realm;

import io.realm.internal.ColumnInfo;

public final class RealmSchema {

    RealmSchema() {
    }

    public ColumnInfo a(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("No column info for " + clazz.getName()
                + ": the stand-in keeps objects, not proxy columns.");
    }
}
