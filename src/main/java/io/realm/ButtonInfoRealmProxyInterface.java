/*
 * Realm's proxy class implements these methods, so reads and writes on a managed ButtonInfo reach
 * the stored row instead of plain fields.
 */
package io.realm;

/**
 * Accessors of ButtonInfo, one getter and one setter per field.
 */
public interface ButtonInfoRealmProxyInterface {
    String realmGet$backgroundColor();

    void realmSet$backgroundColor(String backgroundColor);

    String realmGet$clickClose();

    void realmSet$clickClose(String clickClose);

    /**
     * The only field that is not a String.
     */
    int realmGet$delay();

    void realmSet$delay(int delay);

    String realmGet$tag();

    void realmSet$tag(String tag);

    String realmGet$textColor();

    void realmSet$textColor(String textColor);

    String realmGet$text();

    void realmSet$text(String text);
}
