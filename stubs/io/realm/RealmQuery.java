// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmQuery, equality
// filters over the stored rows of a class.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Class<E> clazz;
    private final List<Field> fields = new ArrayList<Field>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    /** Field equals the int. */
    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    /** Field equals the String. */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        fields.add(Realm.queryField(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** The first match, or null. */
    public E findFirst() {
        List<E> found = Realm.find(clazz, fields, values);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first match; when there is none, an object that is loaded but not valid. */
    public E findFirstAsync() {
        E first = findFirst();
        return first != null ? first : Realm.placeholder(clazz);
    }

    /** All matches (asynchronous in Realm; here they are found at once). */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    /** All matches. */
    public RealmResults<E> findAll() {
        return new RealmResults<E>(Realm.find(clazz, fields, values));
    }
}
