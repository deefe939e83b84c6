package app.cache;

/**
 * Holder for the raw bytes a cache stores; only data is read by the cache.
 */
public interface Cache2 {
    public static class Payload {
        public byte[] data;
    }

    /** The payload stored under key, or null when there is none. */
    Payload get(String key);

    /** Stores payload under key, replacing what was there. */
    void put(String key, Payload payload);
}
