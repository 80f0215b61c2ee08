package com.melmebex.modellib.data.model.dynamic;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One blog entry, held in BlogListResult's Realm list; none of its members is read.
 */
public class DynamicModel extends RealmObject implements Serializable {
}
