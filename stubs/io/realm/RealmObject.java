// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmObject, the base of
// the stored models. Its state is transient so Gson and Serializable leave it alone.
package io.realm;

import io.reactivex.Flowable;

public abstract class RealmObject implements RealmModel {

    /** Set once the row is deleted; the object is then no longer valid. */
    transient volatile boolean realmDeleted;

    /** Removes this row from the store. */
    public void deleteFromRealm() {
        Realm.delete(this);
    }

    /** True unless the row was deleted (an object never stored is valid). */
    public boolean isValid() {
        return !realmDeleted;
    }

    public boolean isLoaded() {
        return true;
    }

    /** Emits this object as it is now. */
    @SuppressWarnings("rawtypes")
    public Flowable asFlowable() {
        return Flowable.just(this);
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || ((RealmObject) object).isValid();
    }

    /** Only the generated proxies call this, and they never run here. */
    public static boolean isManaged(RealmModel object) {
        return false;
    }
}
