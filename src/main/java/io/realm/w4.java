/*
 * Declares fourteen abstract methods over String, int, Integer and ReportItem values, with two
 * overloads of a and no bodies.
 */
package io.realm;

import com.melmebex.modellib.data.model.ReportItem;

public interface w4 {
    int X0();

    void a(ReportItem value);

    void a(Integer value);

    String c();

    String d();

    ReportItem e();

    void e0(int value);

    String g();

    void j(String value);

    void k(String value);

    void m(String value);

    Integer p0();

    void r(int value);

    int u0();
}
