package app.common.storage.prefs.store;

/**
 * Hands out the store of a settings group by its tag.
 */
public interface CacheFactory {
    CacheStore getCache(String tag);
}
