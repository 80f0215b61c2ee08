// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmResults, the rows a
// query found.
package io.realm;

import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Emits these results (asFlowable). */
    public Flowable<RealmResults<E>> e() {
        return Flowable.just(this);
    }

    /** Deletes every row found (deleteAllFromRealm); false when there was none. */
    public boolean w() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            Realm.delete(row);
        }
        rows.clear();
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return true;
    }
}
