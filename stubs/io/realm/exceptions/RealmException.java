// Stand-in for Realm (the Android-only database cannot run on the JVM here): RealmException.
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
