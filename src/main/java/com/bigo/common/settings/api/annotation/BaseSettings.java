package com.bigo.common.settings.api.annotation;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated settings implementations: looks a value up by its key through the
 * getters that initGetters registers.
 */
public abstract class BaseSettings {
    protected final Map<String, Callable> mGetters = new ConcurrentHashMap<>();

    public abstract void initGetters();

    /** The value of key as text, or null for an unknown key. */
    public String get(String key) {
        Callable getter = getters().get(key);
        if (getter == null) {
            return null;
        }
        try {
            return (String) getter.call();
        } catch (Exception e) {
            return null;
        }
    }

    public boolean contains(String key) {
        return getters().containsKey(key);
    }

    private Map<String, Callable> getters() {
        if (mGetters.isEmpty()) {
            initGetters();
        }
        return mGetters;
    }
}
