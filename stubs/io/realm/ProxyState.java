// Stand-in for Realm (the Android-only database cannot run on the JVM here): ProxyState, what a
// generated proxy is bound to (realm, row, construction flags).
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;

    public ProxyState(E model) {
        this.model = model;
    }

    /** Construction of the proxy has finished. */
    public void i() {
        underConstruction = false;
    }

    public boolean f() {
        return underConstruction;
    }

    public boolean a() {
        return acceptDefaultValue;
    }

    public List<String> b() {
        return excludeFields;
    }

    public BaseRealm c() {
        return realm;
    }

    public Row d() {
        return row;
    }

    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    public void b(Row row) {
        this.row = row;
    }

    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** Checks that an object about to be linked from {@link #model} is still valid. */
    public void a(RealmModel value) {
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
    }
}
