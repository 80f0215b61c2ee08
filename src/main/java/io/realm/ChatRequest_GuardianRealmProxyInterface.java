/*
 * Declares get/set pairs for two int and two String properties.
 */
package io.realm;

/**
 * Accessors of ChatRequest_Guardian.
 */
public interface ChatRequest_GuardianRealmProxyInterface {
    int realmGet$guardScore();

    void realmSet$guardScore(int guardScore);

    /**
     * isAngel is held as an int, not a boolean.
     */
    int realmGet$isAngel();

    void realmSet$isAngel(int isAngel);

    String realmGet$description();

    void realmSet$description(String description);

    String realmGet$button();

    void realmSet$button(String button);
}
