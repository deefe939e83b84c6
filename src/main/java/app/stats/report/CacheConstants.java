/*
 * Holds one shared zero-length byte array constant, EMPTY_BYTES.
 */
package app.stats.report;

public interface CacheConstants {
    byte[] EMPTY_BYTES = new byte[0];

}
