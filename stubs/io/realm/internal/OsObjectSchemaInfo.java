// Stand-in for Realm (the Android-only database cannot run on the JVM here): the schema of one class,
// its column names in order.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> columnNames;

    private OsObjectSchemaInfo(String className, List<String> columnNames) {
        this.className = className;
        this.columnNames = columnNames;
    }

    String className() {
        return className;
    }

    long columnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public static class Builder {
        private final String className;
        private final List<String> columnNames;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.columnNames = new ArrayList<String>(persistedPropertyCapacity);
        }

        /** Adds a value column. */
        public void a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
            columnNames.add(name);
        }

        /** Adds a link or list column to objects of linkedClassName. */
        public void a(String name, RealmFieldType type, String linkedClassName) {
            columnNames.add(name);
        }

        public OsObjectSchemaInfo a() {
            return new OsObjectSchemaInfo(className, new ArrayList<String>(columnNames));
        }
    }
}
