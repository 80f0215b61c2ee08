/*
 * Declares sixteen abstract methods; a, b and i each appear twice, once returning a value with no
 * argument and once taking one argument.
 */
package io.realm;

public interface t3 {
    int E0();

    void Z(String zone);

    String a();

    void a(String address);

    String b();

    void b(String birthday);

    String e();

    String e0();

    void f0(String fax);

    String i();

    void i(int index);

    void k(int kind);

    int m0();

    void o(String office);

    void q(String quote);

    String z0();
}
