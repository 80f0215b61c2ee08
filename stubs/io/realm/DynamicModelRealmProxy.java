// Stand-in for Realm (the Android-only database cannot run on the JVM here): the static entry points
// of the generated DynamicModel proxy that DynamicResultRealmProxy calls. That proxy was not part of
// the code, and the stand-in stores plain objects, so these are not available.
package io.realm;

import android.util.JsonReader;

import com.melmebex.modellib.data.model.dynamic.DynamicModel;

import io.realm.internal.RealmObjectProxy;

import java.util.Map;

import org.json.JSONObject;

public final class DynamicModelRealmProxy {

    private DynamicModelRealmProxy() {
    }

    public static DynamicModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw notAvailable();
    }

    public static DynamicModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw notAvailable();
    }

    public static DynamicModel copyOrUpdate(Realm realm, DynamicModel object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache) {
        throw notAvailable();
    }

    public static long insertOrUpdate(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        throw notAvailable();
    }

    public static long insert(Realm realm, DynamicModel object, Map<RealmModel, Long> cache) {
        throw notAvailable();
    }

    public static DynamicModel createDetachedCopy(DynamicModel realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw notAvailable();
    }

    private static UnsupportedOperationException notAvailable() {
        return new UnsupportedOperationException("The DynamicModel proxy is not available in the Realm stand-in.");
    }
}
