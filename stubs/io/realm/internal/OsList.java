// Stand-in for Realm (the Android-only database cannot run on the JVM here): OsList, the native list of
// a list column. The proxies never run here; this only has to compile.
package io.realm.internal;

public class OsList {

    public OsList(Row row, long columnIndex) {
    }

    public long i() {
        return 0;
    }

    public void e(long index, long rowIndex) {
    }

    public void b(long rowIndex) {
    }

    public void g() {
    }

    public void a() {
    }

    public void c(long index) {
    }

    public void c(long sourceIndex, long targetIndex) {
    }

    public void f(long index) {
    }

    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public void g(long index) {
    }

    public void h(long index) {
    }

    public void b() {
    }
}
