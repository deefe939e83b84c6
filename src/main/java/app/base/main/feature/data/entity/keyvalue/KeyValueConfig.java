package app.base.main.feature.data.entity.keyvalue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key-value switches from common config 135, merged as they arrive (a later value wins).
 */
public final class KeyValueConfig {
    public static final KeyValueConfig INSTANCE = new KeyValueConfig();

    public static final Map<String, String> configs = new ConcurrentHashMap<>();

    private KeyValueConfig() {
    }
}
