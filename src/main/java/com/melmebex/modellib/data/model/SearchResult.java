package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the nearby search (nearby/search.php). Page 0 is kept in Realm per tab.
 */
public class SearchResult extends RealmObject implements Serializable {
    /**
     * The tab the page was fetched for, set by the client before storing.
     */
    @PrimaryKey
    public String tab;

    @SerializedName("users")
    public RealmList<SearchTopItem> users;

    @SerializedName("total")
    public int total;

    public void setTab(String tab) {
        this.tab = tab;
    }

    public List<SearchTopItem> getUsers() {
        return users;
    }

    public int getTotal() {
        return total;
    }
}
