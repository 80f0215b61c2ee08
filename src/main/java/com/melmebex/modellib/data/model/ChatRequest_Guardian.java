package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Realm-stored counterpart of Guardian. It has no freecall field, and Realm holds it inside
 * ChatRequest.
 */
public class ChatRequest_Guardian extends RealmObject implements Serializable, io.realm.q {

    @SerializedName("guardscore")
    public int guardScore;

    /**
     * is_angel is an int, not a boolean. A missing key leaves 0.
     */
    @SerializedName("is_angel")
    public int isAngel;

    @SerializedName("description")
    public String description;

    @SerializedName("button")
    public String button;

    /**
     * Realm needs this no-arg constructor. On a proxy, the context is injected first.
     */
    public ChatRequest_Guardian() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * u0() returns guardScore, and E(int) sets isAngel. Match accessors by field, not by name.
     */
    @Override
    public int u0() {
        return guardScore;
    }

    @Override
    public void r(int guardScore) {
        this.guardScore = guardScore;
    }

    @Override
    public int p0() {
        return isAngel;
    }

    @Override
    public void E(int isAngel) {
        this.isAngel = isAngel;
    }

    @Override
    public String g() {
        return description;
    }

    @Override
    public void m(String description) {
        this.description = description;
    }

    @Override
    public String I() {
        return button;
    }

    @Override
    public void K(String button) {
        this.button = button;
    }
}
