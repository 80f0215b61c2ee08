// Stand-in for Realm (the Android-only database cannot run on the JVM here): a row of a Table.
package io.realm.internal;

public interface Row {

    Table a();

    /** The row index. */
    long D();

    String n(long columnIndex);

    void a(long columnIndex, String value);

    /** Sets the column to null. */
    void i(long columnIndex);

    /** The list of linked row indices held in the column. */
    OsList c(long columnIndex);
}
