// Stand-in for Realm (the Android-only database cannot run on the JVM here): the base realm under its
// obfuscated name, as t1 holds it. BaseRealm extends it.
package io.realm;

public abstract class f_2 {
}
