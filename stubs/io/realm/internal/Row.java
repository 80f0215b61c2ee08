// Stand-in for Realm (the Android-only database cannot run on the JVM here): a row of a Table.
package io.realm.internal;

public interface Row {

    Table getTable();

    long getObjectKey();

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    OsList getModelList(long columnIndex);
}
