/*
 * Declares fifteen String properties; every getter has a setter of the same name and type, but the
 * pairs are not declared side by side, so check both when changing one.
 */
package io.realm;

/**
 * Accessors of Product.
 */
public interface ProductRealmProxyInterface {
    String realmGet$productId();

    String realmGet$usable();

    String realmGet$subtitleColor();

    String realmGet$payModes();

    /**
     * Price is held as a String, like every other property here, not as a number.
     */
    String realmGet$price();

    void realmSet$payModes(String payModes);

    void realmSet$titleColor(String titleColor);

    void realmSet$couId(String couId);

    void realmSet$priceText(String priceText);

    void realmSet$appstoreBuyId(String appstoreBuyId);

    void realmSet$currency(String currency);

    void realmSet$subtitleColor(String subtitleColor);

    String realmGet$icon();

    String realmGet$description();

    String realmGet$couId();

    void realmSet$usable(String usable);

    String realmGet$title();

    String realmGet$titleColor();

    void realmSet$price(String price);

    String realmGet$target();

    String realmGet$currency();

    void realmSet$description(String description);

    String realmGet$subtitle();

    void realmSet$title(String title);

    String realmGet$appstoreBuyId();

    void realmSet$target(String target);

    void realmSet$icon(String icon);

    void realmSet$subtitle(String subtitle);

    /**
     * priceText is its own property, stored apart from price and currency.
     */
    String realmGet$priceText();

    void realmSet$productId(String productId);
}
