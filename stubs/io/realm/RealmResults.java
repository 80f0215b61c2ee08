// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmResults, the rows a
// query found.
package io.realm;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends ArrayList<E> {

    RealmResults(List<E> rows) {
        super(rows);
    }

    /** Emits these results. */
    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.just(this);
    }

    /** Deletes every row found; false when there was none. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E row : this) {
            Realm.delete(row);
        }
        clear();
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return true;
    }
}
