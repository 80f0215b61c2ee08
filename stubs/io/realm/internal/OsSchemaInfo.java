// Stand-in for Realm (the Android-only database cannot run on the JVM here): the schemas of all
// classes, by class name. The proxies never run here; this only has to compile.
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return null;
    }
}
