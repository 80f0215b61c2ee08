/*
 * Holds a guardscore, an is_angel integer, a description and a button text as a Realm object that
 * Gson fills from JSON. It links no other Realm rows, so ChatRequest.cascadeDelete removes it with
 * a single deleteFromRealm.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ChatRequest_Guardian extends RealmObject implements Serializable, io.realm.ChatRequest_GuardianRealmProxyInterface {

    @SerializedName("guardscore")
    public int guardScore;

    /**
     * An int, not a boolean: Gson reads a JSON number here, and a JSON true or false fails to
     * parse.
     */
    @SerializedName("is_angel")
    public int isAngel;

    @SerializedName("description")
    public String description;

    /**
     * Plain text, unlike the ButtonInfo objects used elsewhere, so a JSON object under button
     * fails to parse into it.
     */
    @SerializedName("button")
    public String button;

    public ChatRequest_Guardian() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int realmGet$guardScore() {
        return guardScore;
    }

    @Override
    public void realmSet$guardScore(int guardScore) {
        this.guardScore = guardScore;
    }

    @Override
    public int realmGet$isAngel() {
        return isAngel;
    }

    @Override
    public void realmSet$isAngel(int isAngel) {
        this.isAngel = isAngel;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$button() {
        return button;
    }

    @Override
    public void realmSet$button(String button) {
        this.button = button;
    }
}
