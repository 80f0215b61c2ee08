package com.melmebex.modellib.level;

import com.melmebex.modellib.data.model.VipLevel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The VIP levels known to the app, by key. The map starts empty; the app fills it with
 * putVipLevel.
 */
public class LevelManager {

    private static final LevelManager instance = new LevelManager();

    private final Map<String, VipLevel> vipLevels = new ConcurrentHashMap<>();

    public static LevelManager getInstance() {
        return instance;
    }

    public void putVipLevel(String key, VipLevel vipLevel) {
        vipLevels.put(key, vipLevel);
    }

    /**
     * The level stored under key, or null.
     */
    public VipLevel getVipLevel(String key) {
        return vipLevels.get(key);
    }
}
