package io.realm;

/**
 * Accessors of Reportlist, overridden by the row-backed proxy ReportlistRealmProxy.
 */
public interface ReportlistRealmProxyInterface {
    String getType();

    void setType(String type);

    String getContent();

    void setContent(String content);
}
