/*
 * Declares six abstract methods: three return a value and three take one argument.
 */
package io.realm;

public interface t {
    void M(String title);

    String R0();

    String X1();

    void a0(int position);

    int h4();

    void n2(String summary);
}
