// Stand-in for Realm (the Android-only database cannot run on the JVM here): the schemas of all
// classes, by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> objectSchemas = new HashMap<String, OsObjectSchemaInfo>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfos) {
        for (OsObjectSchemaInfo info : objectSchemaInfos) {
            objectSchemas.put(info.className(), info);
        }
    }

    public OsObjectSchemaInfo a(String className) {
        return objectSchemas.get(className);
    }
}
