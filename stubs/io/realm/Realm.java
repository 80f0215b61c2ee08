// Stand-in for Realm (the Android-only database cannot run on the JVM here): Realm over one plain
// in-memory store shared by every instance and every thread. Stored rows are copies of what the
// callers pass in; nested objects and lists are stored with them.
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.Table;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm extends BaseRealm {

    /** Every stored row, of every class. All access holds its lock, and so does a transaction. */
    static final List<RealmModel> ROWS = new ArrayList<RealmModel>();

    public interface Transaction {
        void execute(Realm realm);
    }

    Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Runs the block now, as one transaction: other threads reach the store only after it. */
    public void executeTransaction(Transaction transaction) {
        synchronized (ROWS) {
            transaction.execute(this);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(clazz);
    }

    /**
     * Stores the object and returns the stored row. A row of the same class with the same
     * {@link PrimaryKey} key is updated in place; without a key (or with a null key) a row is appended.
     */
    public <E extends RealmModel> E insertOrUpdate(E object) {
        synchronized (ROWS) {
            return store(object, new IdentityHashMap<Object, Object>());
        }
    }

    /** A detached deep copy of the object, usable after close. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        synchronized (ROWS) {
            return detach(object, new IdentityHashMap<Object, Object>());
        }
    }

    /** Detached deep copies of all the objects. */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<E>();
        synchronized (ROWS) {
            Map<Object, Object> done = new IdentityHashMap<Object, Object>();
            for (E object : objects) {
                copies.add(detach(object, done));
            }
        }
        return copies;
    }

    /** Stores every element as {@link #insertOrUpdate(RealmModel)} does. */
    public <E extends RealmModel> void insert(Collection<E> objects) {
        synchronized (ROWS) {
            Map<Object, Object> done = new IdentityHashMap<Object, Object>();
            for (E object : objects) {
                store(object, done);
            }
        }
    }

    /** Deletes every row of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (ROWS) {
            for (Iterator<RealmModel> it = ROWS.iterator(); it.hasNext(); ) {
                RealmModel row = it.next();
                if (clazz.isInstance(row)) {
                    it.remove();
                    markDeleted(row);
                }
            }
        }
    }

    /** Stores the object and returns the stored row. */
    public <E extends RealmModel> E copyToRealm(E object) {
        return insertOrUpdate(object);
    }

    /** Stores a new object of the class and returns it. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return insertOrUpdate(newInstance(clazz));
    }

    /** Stores a new object of the class with the given primary key and returns it. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
            List<String> excludeFields) {
        E object = newInstance(clazz);
        Field key = keyField(clazz);
        if (key != null) {
            write(key, object, primaryKeyValue);
        }
        return insertOrUpdate(object);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return new Table();
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }

    // ---- the store; callers hold the ROWS lock ----

    @SuppressWarnings("unchecked")
    private static <E> E store(E object, Map<Object, Object> done) {
        if (containsRow(object)) {
            return object;
        }
        Object row = done.get(object);
        if (row == null) {
            row = findByKey(object);
            if (row == null) {
                row = newInstance(object.getClass());
                ROWS.add((RealmModel) row);
            }
            done.put(object, row);
            copyFields(object, row, done, true);
        }
        return (E) row;
    }

    @SuppressWarnings("unchecked")
    private static <E> E detach(E object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy == null) {
            copy = newInstance(object.getClass());
            done.put(object, copy);
            copyFields(object, copy, done, false);
        }
        return (E) copy;
    }

    /** Copies every instance field below RealmObject except static and transient ones. */
    private static void copyFields(Object from, Object to, Map<Object, Object> done, boolean storing) {
        for (Class<?> c = from.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    write(field, to, copyValue(read(field, from), done, storing));
                }
            }
        }
    }

    private static Object copyValue(Object value, Map<Object, Object> done, boolean storing) {
        if (value instanceof RealmModel) {
            return storing ? store(value, done) : detach(value, done);
        }
        if (value instanceof RealmList) {
            List<Object> list = new RealmList<Object>();
            for (Object item : (List<?>) value) {
                list.add(item instanceof RealmModel ? copyValue(item, done, storing) : item);
            }
            return list;
        }
        return value;
    }

    private static boolean containsRow(Object object) {
        for (RealmModel row : ROWS) {
            if (row == object) {
                return true;
            }
        }
        return false;
    }

    private static Object findByKey(Object object) {
        Field key = keyField(object.getClass());
        Object value = key == null ? null : read(key, object);
        if (value == null) {
            return null;
        }
        for (RealmModel row : ROWS) {
            if (row.getClass() == object.getClass() && value.equals(read(key, row))) {
                return row;
            }
        }
        return null;
    }

    private static Field keyField(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** Removes the row from the store; the object is no longer valid. */
    static void delete(RealmModel object) {
        synchronized (ROWS) {
            for (Iterator<RealmModel> it = ROWS.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                    break;
                }
            }
            markDeleted(object);
        }
    }

    private static void markDeleted(RealmModel object) {
        if (object instanceof RealmObject) {
            ((RealmObject) object).realmDeleted = true;
        }
    }

    /** The stored rows of the class (a snapshot) whose fields equal the given values. */
    static <E extends RealmModel> List<E> find(Class<E> clazz, List<Field> fields, List<Object> values) {
        List<E> found = new ArrayList<E>();
        synchronized (ROWS) {
            for (RealmModel row : ROWS) {
                if (clazz.isInstance(row) && matches(row, fields, values)) {
                    found.add(clazz.cast(row));
                }
            }
        }
        return found;
    }

    private static boolean matches(Object row, List<Field> fields, List<Object> values) {
        for (int i = 0; i < fields.size(); i++) {
            if (!Objects.equals(read(fields.get(i), row), values.get(i))) {
                return false;
            }
        }
        return true;
    }

    /** The public field a query names. */
    static Field queryField(Class<?> clazz, String name) {
        try {
            return clazz.getField(name);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
        }
    }

    /** An object of the class that is loaded but not valid: what findFirstAsync() gives when nothing matches. */
    static <E extends RealmModel> E placeholder(Class<E> clazz) {
        E object = newInstance(clazz);
        markDeleted(object);
        return object;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + clazz.getName() + " with its no-arg constructor", e);
        }
    }

    private static Object read(Field field, Object object) {
        try {
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field field, Object object, Object value) {
        try {
            field.setAccessible(true);
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
