// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmObjectProxy. The
// generated proxies name its two methods either by their real or by their obfuscated names, so each
// pair delegates to the other and a proxy overrides one of them.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {

    default void realm$injectObjectContext() {
        s0();
    }

    default ProxyState<?> realmGet$proxyState() {
        return J0();
    }

    default void s0() {
        realm$injectObjectContext();
    }

    default ProxyState<?> J0() {
        return realmGet$proxyState();
    }

    /** A detached copy and the smallest depth at which it was reached. */
    final class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
