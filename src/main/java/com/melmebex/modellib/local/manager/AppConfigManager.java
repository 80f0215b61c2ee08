package com.melmebex.modellib.local.manager;

import com.melmebex.modellib.data.model.Account;
import com.melmebex.modellib.data.model.AppConfig;
import com.melmebex.modellib.data.model.UserProfile;

import io.realm.Realm;

/**
 * Keeps the logged-in Account, its UserProfile and the AppConfig in Realm, one row each. Reads
 * return detached copies, or null when nothing is stored.
 */
public class AppConfigManager {

    private static final AppConfigManager instance = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return instance;
    }

    public void saveAccount(Account account) {
        replace(Account.class, account);
    }

    public Account getAccount() {
        return read(Account.class);
    }

    /**
     * Replaces the stored profile; the stored config is replaced too unless config is null.
     */
    public void saveProfile(UserProfile profile, AppConfig config) {
        replace(UserProfile.class, profile);
        if (config != null) {
            replace(AppConfig.class, config);
        }
    }

    public UserProfile getProfile() {
        return read(UserProfile.class);
    }

    public void saveConfig(AppConfig config) {
        replace(AppConfig.class, config);
    }

    public AppConfig getConfig() {
        return read(AppConfig.class);
    }

    private static <E extends io.realm.RealmModel> void replace(final Class<E> clazz, final E row) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(clazz);
                realm.insertOrUpdate(row);
            }
        });
        realm.close();
    }

    private static <E extends io.realm.RealmModel> E read(Class<E> clazz) {
        Realm realm = Realm.getDefaultInstance();
        E stored = realm.where(clazz).findFirst();
        E copy = stored == null ? null : realm.copyFromRealm(stored);
        realm.close();
        return copy;
    }
}
