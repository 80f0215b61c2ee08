// Stand-in for Realm (the Android-only database cannot run on the JVM here): ProxyState, what a
// generated proxy is bound to (realm, row, construction flags). The proxies never run here; this only
// has to compile.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    public ProxyState(E model) {
    }

    public void i() {
    }

    public boolean f() {
        return false;
    }

    public boolean a() {
        return false;
    }

    public List<String> b() {
        return null;
    }

    public BaseRealm c() {
        return null;
    }

    public Row d() {
        return null;
    }

    public void a(BaseRealm realm) {
    }

    public void b(Row row) {
    }

    public void a(boolean acceptDefaultValue) {
    }

    public void a(List<String> excludeFields) {
    }

    public void a(RealmModel value) {
    }
}
