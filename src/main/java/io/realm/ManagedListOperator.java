/*
 * Wraps the native OsList behind a managed RealmList. The base class handles nulls, pass-through
 * operations and size, and subclasses supply element typing through checkValidValue, get,
 * appendValue, insertValue and setValue. Each public write (append, set, insert) validates first,
 * then sends null to the OsList null operations and any other value to the subclass hook. The
 * realm and the nullable clazz are held for subclasses.
 */
package io.realm;

import io.realm.internal.OsList;

/**
 * 父类实现抽象集合方法，核心方法交给子类，根据子类实例实现具体操作
 */
abstract class ManagedListOperator<T> {

    static final String NULL_OBJECTS_NOT_ALLOWED_MESSAGE = "RealmList does not accept null values.";// 一些提示
    /**
     * Format arguments: first the accepted type, then the actual one.
     */
    static final String INVALID_OBJECT_TYPE_MESSAGE = "Unacceptable value type. Acceptable: %1$s, actual: %2$s .";// 一些提示
    final BaseRealm realm;
    @javax.annotation.Nullable
    final Class<T> clazz;
    final OsList osList;// List操作实现类实例

    ManagedListOperator(BaseRealm realm, OsList osList, @javax.annotation.Nullable Class<T> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.osList = osList;
    }

    private void appendNull() {// 调用List实例addNull
        osList.addNull();
    }

    public final void append(@javax.annotation.Nullable Object value) {
        // The check runs before any write. Null is handled in this class, and only non-null values
        // reach the subclass appendValue(value).
        checkValidValue(value);// 检查值是否符合要求
        if (value == null) {// value = null
            appendNull();
        } else {// value != null
            appendValue(value);// 进入子类实现的方法appendValue
        }
    }

    final void deleteLast() {// 调用List方法delete
        // The index is size minus one, so the list must not be empty.
        osList.delete(osList.size() - 1);// 先size，返回集合size，在delete
    }

    protected void insertNull(int index) {
        osList.insertNull(index);
    }

    public final OsList getOsList() {
        return osList;
    }

    public final boolean isValid() {
        return osList.isValid();
    }

    public final boolean isEmpty() {
        return osList.isEmpty();
    }

    final void removeAll() {
        osList.removeAll();
    }

    public final int size() {
        long size = osList.size();// 返回集合size
        // The native size is a long, so larger counts are capped. For example, 3,000,000,000
        // elements report 2,147,483,647.
        return (size < Integer.MAX_VALUE) ? (int) size : Integer.MAX_VALUE;//转int
    }

    @javax.annotation.Nullable
    public final T set(int index, @javax.annotation.Nullable Object value) {
        checkValidValue(value);// 检查值是否符合要求
        // The old element is read before the write, so the caller gets what was replaced and not
        // the new value.
        T obj = get(index);// 取出index的值
        if (value == null) {
            setNull(index);
        } else {
            setValue(index, value);// 设置index的值，setValue是抽象方法，子类实现
        }
        return obj;
    }

    final void remove(int index) {// 调用List方法remove
        osList.remove(index);
    }

    /**
     * Like insertNull, this is overridable, so a subclass may change how a null is stored.
     */
    protected void setNull(int index) {
        osList.setNull(index);
    }

    public final void insert(int index, @javax.annotation.Nullable Object value) {
        checkValidValue(value);// 检查值是否符合要求
        if (value == null) {
            // Null goes to the overridable insertNull(int), so a subclass may replace this path.
            insertNull(index);
        } else {
            insertValue(index, value);// 子类实现insertValue
        }
    }

    final void move(int from, int to) {// 调用List方法move
        osList.move(from, to);
    }

    final void delete(int index) {// 调用List方法delete
        osList.delete(index);
    }

    final void deleteAll() {// 调用List方法deleteAll
        osList.deleteAll();
    }

    @javax.annotation.Nullable
    public abstract T get(int index);

    protected abstract void insertValue(int index, Object value);

    protected abstract void appendValue(Object value);

    protected abstract void checkValidValue(@javax.annotation.Nullable Object value);

    public abstract boolean forRealmModel();

    protected abstract void setValue(int index, Object value);
}
