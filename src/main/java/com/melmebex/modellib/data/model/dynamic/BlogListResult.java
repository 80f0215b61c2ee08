package com.melmebex.modellib.data.model.dynamic;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.d0;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * One page of the blog list (nearby/blogs.php). Page 0 is kept in Realm per tab, under the schema
 * name "DynamicResult" (see DynamicResultRealmProxy).
 */
public class BlogListResult extends RealmObject implements Serializable, d0 {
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
        O(tab);
    }

    /**
     * The entries of the page, through g3() so that a proxy serves its stored list.
     */
    public RealmList<DynamicModel> getItems() {
        return g3();
    }

    @Override
    public String M0() {
        return tab;
    }

    @Override
    public void O(String tab) {
        this.tab = tab;
    }

    @Override
    public RealmList<DynamicModel> g3() {
        return dynamicList;
    }

    @Override
    public void o(RealmList<DynamicModel> dynamicList) {
        this.dynamicList = dynamicList;
    }
}
