// Stand-in for Realm (the Android-only database cannot run on the JVM here): OsList, the native list of
// a list column. The proxies never run here; this only has to compile.
package io.realm.internal;

public class OsList {

    public OsList(Row row, long columnIndex) {
    }

    public long size() {
        return 0;
    }

    public void setRow(long index, long rowIndex) {
    }

    public void addRow(long rowIndex) {
    }

    public void removeAll() {
    }

    public void addNull() {
    }

    public void delete(long index) {
    }

    public void move(long sourceIndex, long targetIndex) {
    }

    public void insertNull(long index) {
    }

    public boolean isValid() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public void remove(long index) {
    }

    public void setNull(long index) {
    }

    public void deleteAll() {
    }
}
