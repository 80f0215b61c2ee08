/*
 * Describes one product entry: id, icon, store buy id, pay modes, titles and colours, description,
 * price, price text, currency, target, cou_id and usable, as a Realm object that Gson also fills.
 * fromProductSource copies any ProductRealmProxyInterface into a new unmanaged Product through the
 * twelve-argument constructor, which writes each value with its realmSet$ accessor. Realm needs
 * the public no-argument constructor, and Gson uses it when it builds an instance.
 */
package com.melmebex.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ProductRealmProxyInterface;

import java.io.Serializable;

public class Product extends RealmObject implements Serializable, ProductRealmProxyInterface {

    @SerializedName("id") public String productId;

    @SerializedName("icon") public String icon;

    @SerializedName("appstore_buyid") public String appstoreBuyId;

    @SerializedName("pay_modes") public String payModes;
    /**
     * fromProductSource replaces this with title plus subtitle, while Gson stores the JSON title
     * unchanged.
     */
    @SerializedName("title") public String title;

    @SerializedName("title_color") public String titleColor;

    @SerializedName("subtitle") public String subtitle;

    @SerializedName("subtitle_color") public String subtitleColor;

    @SerializedName("description") public String description;

    /**
     * Kept as text exactly as the JSON gives it; a JSON number such as 6 arrives as "6".
     */
    @SerializedName("price") public String price;

    @SerializedName("price_text") public String priceText;

    @SerializedName("currency") public String currency;

    @SerializedName("target") public String target;

    @SerializedName("cou_id") public String couId;

    /**
     * A String, so a JSON number or boolean here is stored as its text form.
     */
    @SerializedName("usable") public String usable;

    // The title is stored as the source's title followed by its subtitle
    public static Product fromProductSource(@androidx.annotation.NonNull ProductRealmProxyInterface source) {
        // Example: title "100 Coins" and subtitle " Bonus" give "100 Coins Bonus". A null part is
        // formatted as the text "null", so a null subtitle gives "100 Coinsnull". The subtitle is
        // also passed on unchanged, and target, couId and usable are not copied, so they stay
        // null.
        return new Product(source.realmGet$productId(), source.realmGet$icon(), source.realmGet$appstoreBuyId(), source.realmGet$payModes(),
            String.format("%s%s", source.realmGet$title(), source.realmGet$subtitle()), source.realmGet$titleColor(), source.realmGet$subtitle(),
            source.realmGet$subtitleColor(), source.realmGet$description(), source.realmGet$price(), source.realmGet$priceText(), source.realmGet$currency());
    }

    /**
     * Covers every field except target, couId and usable, which remain null after this
     * constructor.
     */
    public Product(String productId, String icon, String appstoreBuyId, String payModes,
        String title, String titleColor, String subtitle, String subtitleColor,
        String description, String price, String priceText, String currency) {
        // False when this is reached through new Product(...), so no object context is injected
        // and the object stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each value goes through a setter.
        this.realmSet$productId(productId);
        this.realmSet$icon(icon);
        this.realmSet$appstoreBuyId(appstoreBuyId);
        this.realmSet$payModes(payModes);
        this.realmSet$title(title);
        this.realmSet$titleColor(titleColor);
        this.realmSet$subtitle(subtitle);
        this.realmSet$subtitleColor(subtitleColor);
        this.realmSet$description(description);
        this.realmSet$price(price);
        this.realmSet$priceText(priceText);
        this.realmSet$currency(currency);
    }

    /**
     * Fields that Gson finds no key for keep their Java defaults: null here, since every field is
     * a String.
     */
    public Product() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override public String realmGet$productId() {
        return productId;
    }

    @Override public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override public String realmGet$icon() {
        return icon;
    }

    @Override public void realmSet$icon(String icon) {
        this.icon = icon;
    }

    @Override public String realmGet$appstoreBuyId() {
        return appstoreBuyId;
    }

    @Override public void realmSet$appstoreBuyId(String appstoreBuyId) {
        this.appstoreBuyId = appstoreBuyId;
    }

    @Override public String realmGet$payModes() {
        return payModes;
    }

    @Override public void realmSet$payModes(String payModes) {
        this.payModes = payModes;
    }

    @Override public String realmGet$title() {
        return title;
    }

    @Override public void realmSet$title(String title) {
        this.title = title;
    }

    @Override public String realmGet$titleColor() {
        return titleColor;
    }

    @Override public void realmSet$titleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    @Override public String realmGet$subtitle() {
        return subtitle;
    }

    @Override public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override public String realmGet$subtitleColor() {
        return subtitleColor;
    }

    @Override public void realmSet$subtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    @Override public String realmGet$description() {
        return description;
    }

    @Override public void realmSet$description(String description) {
        this.description = description;
    }

    @Override public String realmGet$price() {
        return price;
    }

    @Override public void realmSet$price(String price) {
        this.price = price;
    }

    @Override public String realmGet$priceText() {
        return priceText;
    }

    @Override public void realmSet$priceText(String priceText) {
        this.priceText = priceText;
    }

    @Override public String realmGet$currency() {
        return currency;
    }

    @Override public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override public String realmGet$target() {
        return target;
    }

    @Override public void realmSet$target(String target) {
        this.target = target;
    }

    @Override public String realmGet$couId() {
        return couId;
    }

    @Override public void realmSet$couId(String cou_id) {
        this.couId = cou_id;
    }

    @Override public String realmGet$usable() {
        return usable;
    }

    @Override public void realmSet$usable(String usable) {
        this.usable = usable;
    }
}
