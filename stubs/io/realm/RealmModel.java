// Stand-in for Realm (the Android-only database cannot run on the JVM here): the marker interface of
// every stored class.
package io.realm;

public interface RealmModel {
}
