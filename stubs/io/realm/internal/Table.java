// Stand-in for Realm (the Android-only database cannot run on the JVM here): Table, a class's rows.
// The proxies never run here; this only has to compile.
package io.realm.internal;

public class Table {

    public static final long NO_MATCH = -1;

    public String getName() {
        return null;
    }

    public long getNativePtr() {
        return 0;
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
    }

    public long findFirstNull(long columnIndex) {
        return NO_MATCH;
    }

    public long findFirstString(long columnIndex, String value) {
        return NO_MATCH;
    }

    public Row getUncheckedRow(long rowIndex) {
        return null;
    }

    public static void nativeSetString(long nativePtr, long columnIndex, long rowIndex, String value,
            boolean isDefault) {
    }

    public static void nativeSetNull(long nativePtr, long columnIndex, long rowIndex, boolean isDefault) {
    }

    public static long nativeFindFirstNull(long nativePtr, long columnIndex) {
        return NO_MATCH;
    }

    public static long nativeFindFirstString(long nativePtr, long columnIndex, String value) {
        return NO_MATCH;
    }

    public static void throwDuplicatePrimaryKeyException(Object primaryKeyValue) {
    }
}
