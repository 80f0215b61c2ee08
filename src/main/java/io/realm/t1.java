package io.realm;

import io.realm.internal.OsList;

/**
 * 父类实现抽象集合方法，核心方法交给子类，根据子类实例实现具体操作
 */
abstract class t1<T> {

    static final String d = "RealmList does not accept null values.";// 一些提示
    /**
     * Format string with two placeholders: %1$s for the accepted types, %2$s for the actual one.
     */
    static final String e = "Unacceptable value type. Acceptable: %1$s, actual: %2$s .";// 一些提示
    final BaseRealm a;
    @javax.annotation.Nullable
    final Class<T> c;
    final OsList b;// List操作实现类实例

    t1(BaseRealm realm, OsList osList, @javax.annotation.Nullable Class<T> clazz) {
        this.a = realm;
        this.c = clazz;
        this.b = osList;
    }

    private void i() {// 调用List实例addNull
        b.addNull();
    }

    public final void a(@javax.annotation.Nullable Object value) {
        // The check runs before any write. Null is handled in this class, and only non-null values
        // reach the subclass b(value).
        c(value);// 检查值是否符合要求
        if (value == null) {// value = null
            i();
        } else {// value != null
            b(value);// 进入子类实现的方法b
        }
    }

    final void b() {// 调用List方法delete
        // Passes the last index, size - 1: with 4 elements that is 3, with none it is -1.
        b.delete(b.size() - 1);// 先size，返回集合size，在delete
    }

    protected void c(int index) {
        b.insertNull(index);
    }

    public final OsList d() {
        return b;
    }

    public final boolean e() {
        return b.isValid();
    }

    public final boolean f() {
        return b.isEmpty();
    }

    final void g() {
        b.removeAll();
    }

    public final int h() {
        long size = b.size();// 返回集合size
        // Clamps the long size, so 3000000000 becomes 2147483647.
        return (size < Integer.MAX_VALUE) ? (int) size : Integer.MAX_VALUE;//转int
    }

    @javax.annotation.Nullable
    public final T c(int index, @javax.annotation.Nullable Object value) {
        c(value);// 检查值是否符合要求
        // Read before the write, so the returned value is the one that was at index before.
        T obj = b(index);// 取出index的值
        if (value == null) {
            e(index);
        } else {
            d(index, value);// 设置index的值，d是抽象方法，子类实现
        }
        return obj;
    }

    final void d(int index) {// 调用List方法remove
        b.remove(index);
    }

    protected void e(int index) {
        b.setNull(index);
    }

    public final void a(int index, @javax.annotation.Nullable Object value) {
        c(value);// 检查值是否符合要求
        if (value == null) {
            // Null goes to the overridable c(int), so a subclass may replace this path.
            c(index);
        } else {
            b(index, value);// 子类实现b
        }
    }

    final void a(int from, int to) {// 调用List方法move
        b.move(from, to);
    }

    final void a(int index) {// 调用List方法delete
        b.delete(index);
    }

    final void a() {// 调用List方法deleteAll
        b.deleteAll();
    }

    @javax.annotation.Nullable
    public abstract T b(int index);

    protected abstract void b(int index, Object value);

    protected abstract void b(Object value);

    protected abstract void c(@javax.annotation.Nullable Object value);

    public abstract boolean c();

    protected abstract void d(int index, Object value);
}
