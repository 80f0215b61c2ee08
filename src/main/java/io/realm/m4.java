package io.realm;

/**
 * Accessors of Top_tips.
 */
public interface m4 {
    void L0(String color);

    String k1();

    String t();

    void t(String text);
}
