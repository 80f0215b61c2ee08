// Stand-in for Realm (the Android-only database cannot run on the JVM here): the column types the
// generated proxies name.
package io.realm;

public enum RealmFieldType {
    STRING,
    LIST
}
