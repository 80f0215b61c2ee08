package io.realm;

/**
 * Accessors of Reportlist, overridden by the row-backed proxy w3.
 */
public interface x3 {
    String getType();

    void setType(String type);

    String getContent();

    void setContent(String content);
}
