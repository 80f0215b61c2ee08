package com.melmebex.modellib.level;

import com.melmebex.modellib.data.model.VipLevel;

/**
 * The VIP levels known to the app, by key. No job loads the level list, so no level is known.
 */
public class LevelManager {

    private static final LevelManager instance = new LevelManager();

    public static LevelManager getInstance() {
        return instance;
    }

    /**
     * The level stored under key; always null, as none is loaded.
     */
    public VipLevel getVipLevel(String key) {
        return null;
    }
}
