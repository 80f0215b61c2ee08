package com.melmebex.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Stored in Realm as part of another model; none of its members is read.
 */
public class LinkedModel extends RealmObject implements Serializable {
}
