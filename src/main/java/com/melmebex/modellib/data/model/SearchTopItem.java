package com.melmebex.modellib.data.model;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * One user row of the search and top lists. It is kept in Realm inside SearchResult; none of its
 * members is read.
 */
public class SearchTopItem extends RealmObject implements Serializable {
}
