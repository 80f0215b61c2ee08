package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t2;

import java.io.Serializable;

/**
 * Realm-stored product, also parsed by Gson.
 */
public class Product extends RealmObject implements Serializable, t2 {

    @SerializedName("id") public String productId;

    @SerializedName("icon") public String icon;

    @SerializedName("appstore_buyid") public String appstoreBuyId;

    @SerializedName("pay_modes") public String payModes;
    @SerializedName("title") public String title;

    @SerializedName("title_color") public String titleColor;

    @SerializedName("subtitle") public String subtitle;

    @SerializedName("subtitle_color") public String subtitleColor;

    @SerializedName("description") public String description;

    @SerializedName("price") public String price;

    @SerializedName("price_text") public String priceText;

    @SerializedName("currency") public String currency;

    @SerializedName("target") public String target;

    @SerializedName("cou_id") public String couId;

    @SerializedName("usable") public String usable;

    // The title is stored as the source's title followed by its subtitle
    public static Product fromProductSource(@androidx.annotation.NonNull t2 source) {
        // Example: title "Gold" and subtitle " x10" give "Gold x10". String.format prints null as
        // "null", so a null subtitle gives "Goldnull". target, couId and usable are not copied and
        // stay null.
        return new Product(source.A(), source.e(), source.n0(), source.G0(),
            String.format("%s%s", source.h(), source.n()), source.h0(), source.n(),
            source.D0(), source.g(), source.J(), source.t0(), source.i0());
    }

    /**
     * Argument order must match the call in fromProductSource. All twelve parameters are Strings,
     * so a swap still compiles.
     */
    public Product(String productId, String icon, String appstoreBuyId, String payModes,
        String title, String titleColor, String subtitle, String subtitleColor,
        String description, String price, String priceText, String currency) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each value goes through a setter. Names do not pair up: u sets productId, n sets title,
        // h0 sets price and J sets payModes.
        this.u(productId);
        this.q(icon);
        this.T(appstoreBuyId);
        this.J(payModes);
        this.n(title);
        this.N(titleColor);
        this.r(subtitle);
        this.d0(subtitleColor);
        this.m(description);
        this.h0(price);
        this.S(priceText);
        this.V(currency);
    }

    /**
     * No-arg constructor required by Realm and used by Gson.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters and setters with the same name touch different fields. h0() returns titleColor, but
     * h0(String) sets price. n() returns subtitle, but n(String) sets title. J() returns price,
     * but J(String) sets payModes.
     */
    @Override public String A() {
        return productId;
    }

    @Override public void u(String productId) {
        this.productId = productId;
    }

    @Override public String e() {
        return icon;
    }

    @Override public void q(String icon) {
        this.icon = icon;
    }

    @Override public String n0() {
        return appstoreBuyId;
    }

    @Override public void T(String appstoreBuyId) {
        this.appstoreBuyId = appstoreBuyId;
    }

    @Override public String G0() {
        return payModes;
    }

    @Override public void J(String payModes) {
        this.payModes = payModes;
    }

    @Override public String h() {
        return title;
    }

    @Override public void n(String title) {
        this.title = title;
    }

    @Override public String h0() {
        return titleColor;
    }

    @Override public void N(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override public String n() {
        return subtitle;
    }

    @Override public void r(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override public String D0() {
        return subtitleColor;
    }

    @Override public void d0(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override public String g() {
        return description;
    }

    @Override public void m(String description) {
        this.description = description;
    }

    @Override public String J() {
        return price;
    }

    @Override public void h0(String price) {
        this.price = price;
    }

    @Override public String t0() {
        return priceText;
    }

    @Override public void S(String priceText) {
        this.priceText = priceText;
    }

    @Override public String i0() {
        return currency;
    }

    @Override public void V(String currency) {
        this.currency = currency;
    }

    @Override public String i() {
        return target;
    }

    @Override public void o(String target) {
        this.target = target;
    }

    /**
     * g0() returns couId, but g0(String) sets usable. couId is written by R(String).
     */
    @Override public String g0() {
        return couId;
    }

    @Override public void R(String cou_id) {
        this.couId = cou_id;
    }

    @Override public String C0() {
        return usable;
    }

    @Override public void g0(String usable) {
        this.usable = usable;
    }
}
