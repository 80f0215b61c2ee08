package com.melmebex.modellib.data.model.dynamic;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.DynamicResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * One page of the blog list (nearby/blogs.php). Page 0 is kept in Realm per tab, under the schema
 * name "DynamicResult" (see DynamicResultRealmProxy).
 */
public class BlogListResult extends RealmObject implements Serializable, DynamicResultRealmProxyInterface {
    /**
     * The tab the page was fetched for, set by the client before storing.
     */
    @PrimaryKey
    public String tab;

    public RealmList<DynamicModel> dynamicList;

    public BlogListResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setTab(String tab) {
        realmSet$tab(tab);
    }

    /**
     * The entries of the page, through realmGet$dynamicList() so that a proxy serves its stored
     * list.
     */
    public RealmList<DynamicModel> getItems() {
        return realmGet$dynamicList();
    }

    @Override
    public String realmGet$tab() {
        return tab;
    }

    @Override
    public void realmSet$tab(String tab) {
        this.tab = tab;
    }

    @Override
    public RealmList<DynamicModel> realmGet$dynamicList() {
        return dynamicList;
    }

    @Override
    public void realmSet$dynamicList(RealmList<DynamicModel> dynamicList) {
        this.dynamicList = dynamicList;
    }
}
