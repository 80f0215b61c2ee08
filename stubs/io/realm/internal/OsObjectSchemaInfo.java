// Stand-in for Realm (the Android-only database cannot run on the JVM here): the schema of one class.
// The proxies build it in their static initialisers, so the Builder must not throw; nothing reads it.
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    public static class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public void addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
        }

        public void addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
