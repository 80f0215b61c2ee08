// Stand-in for Realm (the Android-only database cannot run on the JVM here): ProxyState, what a
// generated proxy is bound to (realm, row, construction flags). The proxies never run here; this only
// has to compile.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    public ProxyState(E model) {
    }

    public void setConstructionFinished() {
    }

    public boolean isUnderConstruction() {
        return false;
    }

    public boolean getAcceptDefaultValue$realm() {
        return false;
    }

    public List<String> getExcludeFields$realm() {
        return null;
    }

    public BaseRealm getRealm$realm() {
        return null;
    }

    public Row getRow$realm() {
        return null;
    }

    public void setRealm$realm(BaseRealm realm) {
    }

    public void setRow$realm(Row row) {
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
    }

    public void checkValidObject(RealmModel value) {
    }
}
