package com.melmebex.modellib.db.realm;

/**
 * A Realm-stored chat model that deletes its own children before itself.
 */
public interface ChatModel {
    void cascadeDelete();
}
