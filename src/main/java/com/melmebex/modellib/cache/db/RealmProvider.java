package com.melmebex.modellib.cache.db;

import io.realm.Realm;

/**
 * One Realm instance shared by its callers and kept open for the life of the app.
 */
public class RealmProvider {

    private static Realm realm;

    public static synchronized Realm getRealm() {
        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        return realm;
    }
}
