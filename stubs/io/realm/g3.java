// Stand-in for Realm (the Android-only database cannot run on the JVM here): the list type of a
// stored list under its obfuscated name; RealmList implements it.
package io.realm;

import java.util.List;

public interface g3<E> extends List<E> {
}
