package io.realm;

/**
 * Accessors of ButtonInfo, one getter and one setter per field.
 */
public interface l {
    String e3();

    void w1(String backgroundColor);

    String U3();

    void l2(String clickClose);

    int Z0();

    void P(int delay);

    String B();

    void x(String tag);

    String s1();

    void c2(String textColor);

    String t();

    void t(String text);
}
