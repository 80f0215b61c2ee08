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
    public RealmQuery<E> a(String fieldName, Integer value) {
        return equalTo(fieldName, value);
    }

    /** Field equals the String. */
    public RealmQuery<E> d(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    private RealmQuery<E> equalTo(String fieldName, Object value) {
        fields.add(Realm.queryField(clazz, fieldName));
        values.add(value);
        return this;
    }

    /** The first match, or null. */
    public E g() {
        List<E> found = Realm.find(clazz, fields, values);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The first match; when there is none, an object that is loaded but not valid. */
    public E h() {
        E first = g();
        return first != null ? first : Realm.placeholder(clazz);
    }

    /** All matches (asynchronous in Realm; here they are found at once). */
    public RealmResults<E> f() {
        return e();
    }

    /** All matches. */
    public RealmResults<E> e() {
        return new RealmResults<E>(Realm.find(clazz, fields, values));
    }
}
