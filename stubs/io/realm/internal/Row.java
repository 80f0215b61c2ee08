// Stand-in for Realm (the Android-only database cannot run on the JVM here): a row of a Table.
package io.realm.internal;

public interface Row {

    Table a();

    long D();

    String n(long columnIndex);

    void a(long columnIndex, String value);

    void i(long columnIndex);

    OsList c(long columnIndex);
}
