package com.melmebex.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * The VIP recharge list, kept as a single Realm row; none of its members is read.
 */
public class VipInfo extends RealmObject implements Serializable {
}
