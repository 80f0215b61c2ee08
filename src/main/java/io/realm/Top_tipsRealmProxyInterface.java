/*
 * Getter and setter pairs for the color and text strings of Top_tips.
 */
package io.realm;

/**
 * Accessors of Top_tips.
 */
public interface Top_tipsRealmProxyInterface {
    void realmSet$color(String color);

    String realmGet$color();

    String realmGet$text();

    void realmSet$text(String text);
}
