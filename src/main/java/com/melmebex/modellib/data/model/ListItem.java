package com.melmebex.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One fee option. Realm keeps the lists of the different types apart by "type".
 */
public class ListItem extends RealmObject implements Serializable {
    /**
     * The list type the item was fetched for, set by the client before storing.
     */
    public int type;

    public void setType(int type) {
        this.type = type;
    }
}
