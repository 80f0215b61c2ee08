// Stand-in for Realm (the Android-only database cannot run on the JVM here): Table, rows of column
// values kept in memory. The "native pointer" is the table's number.
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Table {

    public static final long NO_MATCH = -1;

    private static final List<Table> TABLES = new ArrayList<Table>();

    private final String name;
    private final long nativePtr;
    private final List<Map<Long, Object>> rows = new ArrayList<Map<Long, Object>>();

    public Table(String name) {
        this.name = name;
        synchronized (TABLES) {
            this.nativePtr = TABLES.size();
            TABLES.add(this);
        }
    }

    private static Table of(long nativePtr) {
        synchronized (TABLES) {
            return TABLES.get((int) nativePtr);
        }
    }

    public String e() {
        return name;
    }

    public long getNativePtr() {
        return nativePtr;
    }

    /** Sets the column of the row to null. */
    public synchronized void a(long columnIndex, long rowIndex, boolean isDefault) {
        rows.get((int) rowIndex).put(columnIndex, null);
    }

    public synchronized void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        rows.get((int) rowIndex).put(columnIndex, value);
    }

    /** The first row whose column is null, or NO_MATCH. */
    public synchronized long d(long columnIndex) {
        return find(columnIndex, null);
    }

    /** The first row whose column equals value, or NO_MATCH. */
    public synchronized long b(long columnIndex, String value) {
        return find(columnIndex, value);
    }

    public Row i(long rowIndex) {
        return new TableRow(this, rowIndex);
    }

    synchronized long addRow() {
        rows.add(new HashMap<Long, Object>());
        return rows.size() - 1;
    }

    synchronized Object get(long columnIndex, long rowIndex) {
        return rows.get((int) rowIndex).get(columnIndex);
    }

    synchronized void set(long columnIndex, long rowIndex, Object value) {
        rows.get((int) rowIndex).put(columnIndex, value);
    }

    /** The list held in the column of the row, created empty when missing. */
    @SuppressWarnings("unchecked")
    synchronized List<Long> list(long columnIndex, long rowIndex) {
        Map<Long, Object> row = rows.get((int) rowIndex);
        List<Long> list = (List<Long>) row.get(columnIndex);
        if (list == null) {
            list = new ArrayList<Long>();
            row.put(columnIndex, list);
        }
        return list;
    }

    private long find(long columnIndex, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = rows.get(i).get(columnIndex);
            if (value == null ? cell == null : value.equals(cell)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public static void nativeSetString(long nativePtr, long columnIndex, long rowIndex, String value,
            boolean isDefault) {
        of(nativePtr).a(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativePtr, long columnIndex, long rowIndex, boolean isDefault) {
        of(nativePtr).a(columnIndex, rowIndex, isDefault);
    }

    public static long nativeFindFirstNull(long nativePtr, long columnIndex) {
        return of(nativePtr).d(columnIndex);
    }

    public static long nativeFindFirstString(long nativePtr, long columnIndex, String value) {
        return of(nativePtr).b(columnIndex, value);
    }

    /** Thrown when a row with the primary key value already exists. */
    public static void a(Object primaryKeyValue) {
        throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
    }

    private static final class TableRow implements Row {
        private final Table table;
        private final long index;

        TableRow(Table table, long index) {
            this.table = table;
            this.index = index;
        }

        @Override
        public Table a() {
            return table;
        }

        @Override
        public long D() {
            return index;
        }

        @Override
        public String n(long columnIndex) {
            return (String) table.get(columnIndex, index);
        }

        @Override
        public void a(long columnIndex, String value) {
            table.set(columnIndex, index, value);
        }

        @Override
        public void i(long columnIndex) {
            table.set(columnIndex, index, null);
        }

        @Override
        public OsList c(long columnIndex) {
            return new OsList(this, columnIndex);
        }
    }
}
