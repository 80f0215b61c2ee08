// Stand-in for Realm (the Android-only database cannot run on the JVM here): OsList, the row indices
// of a list column (null for a null entry).
package io.realm.internal;

import java.util.List;

public class OsList {

    private final List<Long> rows;

    public OsList(Row row, long columnIndex) {
        this.rows = row.a().list(columnIndex, row.D());
    }

    /** Size. */
    public long i() {
        return rows.size();
    }

    public void e(long index, long rowIndex) {
        rows.set((int) index, rowIndex);
    }

    public void b(long rowIndex) {
        rows.add(rowIndex);
    }

    /** Removes all entries. */
    public void g() {
        rows.clear();
    }

    /** Adds a null entry. */
    public void a() {
        rows.add(null);
    }

    /** Deletes the entry at index. */
    public void c(long index) {
        rows.remove((int) index);
    }

    public void c(long sourceIndex, long targetIndex) {
        rows.add((int) targetIndex, rows.remove((int) sourceIndex));
    }

    /** Inserts a null entry at index. */
    public void f(long index) {
        rows.add((int) index, null);
    }

    public boolean e() {
        return true;
    }

    public boolean f() {
        return rows.isEmpty();
    }

    public void g(long index) {
        rows.remove((int) index);
    }

    public void h(long index) {
        rows.set((int) index, null);
    }

    /** Deletes all entries. */
    public void b() {
        rows.clear();
    }
}
