package com.melmebex.modellib.data.model.dynamic;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Stored in Realm as part of another model; none of its members is read.
 */
public class DynamicInfo extends RealmObject implements Serializable {
}
