/*
 * Finds, saves and deletes User records in the Realm instance returned by RealmProvider.getRealm,
 * and never closes that instance. findUser matches on the userid field and returns a detached
 * copy, or null when nothing matches. saveUser writes inside its own transaction. deleteUser calls
 * deleteFromRealm on the given object directly, which Realm allows only for a managed object
 * inside a write transaction.
 */
package com.melmebex.modellib.remote;

import androidx.annotation.NonNull;

import com.melmebex.modellib.cache.db.RealmProvider;
import com.melmebex.modellib.data.model.User;

import io.realm.Realm;

public class UserRepository {

    public static User findUser(String userId) {
        Realm realm = RealmProvider.getRealm();
        User user = realm.where(User.class)
                .equalTo("userid",userId)
                .findFirst();
        if (user != null) {
            return realm.copyFromRealm(user);
        } else {
            return user;
        }
    }


    public static void saveUser(@NonNull final User user) {
        Realm realm = RealmProvider.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(user);
            }
        });
    }

    public static void deleteUser(@NonNull final User user) {
        user.deleteFromRealm();
    }

}
