/*
 * Gson fills type and content from the keys of the same names. The getters and setters implement
 * ReportlistRealmProxyInterface, so code holding a managed instance reaches the stored row through
 * the proxy's overrides.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ReportlistRealmProxyInterface;

import java.io.Serializable;

/**
 * Realm-stored report entry. The accessors are not final because the proxy ReportlistRealmProxy
 * overrides them.
 */
public class Reportlist extends RealmObject implements Serializable, ReportlistRealmProxyInterface {
    @SerializedName("type")
    public String type;

    @SerializedName("content")
    public String content;

    public Reportlist() {
        // Only a proxy instance gets realm$injectObjectContext; a plain new Reportlist skips it
        // and keeps ordinary fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }
}
