// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmList, a plain
// mutable list. A list built for a realm (by a generated proxy) reports isManaged().
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> implements g3<E> {

    private final transient BaseRealm realm;

    public RealmList() {
        this.realm = null;
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }
}
