package io.realm;

import com.melmebex.modellib.data.model.dynamic.DynamicModel;

/**
 * Accessors of BlogListResult (schema name "DynamicResult"): realmGet$tab/realmSet$tab read and
 * write the tab, the primary key; realmGet$dynamicList/realmSet$dynamicList read and write the list.
 */
public interface DynamicResultRealmProxyInterface {
    String realmGet$tab();

    void realmSet$tab(String tab);

    RealmList<DynamicModel> realmGet$dynamicList();

    void realmSet$dynamicList(RealmList<DynamicModel> dynamicList);
}
