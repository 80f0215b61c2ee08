package io.realm;

/**
 * Accessors of ChatRequest_Guardian.
 */
public interface q {
    int u0();

    void r(int guardScore);

    int p0();

    void E(int isAngel);

    String g();

    void m(String description);

    String I();

    void K(String button);
}
