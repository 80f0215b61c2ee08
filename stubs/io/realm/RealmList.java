// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmList, a plain
// mutable list. The realm-bound constructor and isManaged() are for the generated proxies, which never
// run here.
package io.realm;

import io.realm.internal.OsList;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
    }

    public boolean isManaged() {
        return false;
    }
}
