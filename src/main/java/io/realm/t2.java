package io.realm;

/**
 * J, g0, h0 and n each pair a no-argument String method with a one-String overload. The argument
 * count picks which one runs.
 */
public interface t2 {
    String A();

    String C0();

    String D0();

    String G0();

    String J();

    void J(String jobTitle);

    void N(String nickname);

    void R(String region);

    void S(String suffix);

    void T(String trade);

    void V(String voice);

    void d0(String department);

    String e();

    String g();

    String g0();

    void g0(String grade);

    String h();

    String h0();

    void h0(String header);

    String i();

    String i0();

    void m(String mobile);

    String n();

    void n(String note);

    String n0();

    void o(String occupation);

    void q(String qq);

    void r(String remark);

    String t0();

    void u(String username);
}
