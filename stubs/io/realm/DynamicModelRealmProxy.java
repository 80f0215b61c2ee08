// Stand-in for Realm (the Android-only database cannot run on the JVM here): the static entry points
// of the generated DynamicModel proxy that DynamicResultRealmProxy calls. That proxy was not part of
// the code; the proxies never run here, so these only have to compile.
package io.realm;

import android.util.JsonReader;

import com.melmebex.modellib.data.model.dynamic.DynamicModel;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

import org.json.JSONObject;

public final class DynamicModelRealmProxy {

    public static DynamicModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return null;
    }

    public static DynamicModel createUsingJsonStream(Realm realm, JsonReader reader) {
        return null;
    }

    public static DynamicModel copyOrUpdate(Realm realm, DynamicModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        return null;
    }

    public static long insertOrUpdate(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        return 0;
    }

    public static long insert(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        return 0;
    }

    public static DynamicModel createDetachedCopy(DynamicModel realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return null;
    }
}
