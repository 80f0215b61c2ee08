/*
 * Declares a contract of nine no-argument methods returning String and nine void methods each
 * taking one String, with no state or call order imposed.
 */
package io.realm;

public interface s2 {
    public String A();

    public void C(String value);

    public String H();

    public void J0(String value);

    public String K();

    public String K2();

    public String N();

    public String W2();

    public String a();

    /**
     * Overloads a() by parameter list, so callers choose the read or write form by passing an
     * argument.
     */
    public void a(String value);

    public String c();

    public String g();

    public void j(String value);

    public void m(String value);

    public void p1(String value);

    public void r0(String value);

    public void u(String value);

    public void v(String value);
}
