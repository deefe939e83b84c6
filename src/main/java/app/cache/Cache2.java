package app.cache;

/**
 * Holder for the raw bytes a cache stores; only data is read by the cache.
 */
public interface Cache2 {
    public static class Payload {
        public byte[] data;
    }
}
