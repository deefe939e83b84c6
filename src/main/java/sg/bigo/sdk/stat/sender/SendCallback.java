/*
 * Receives one send's outcome: sender name, cache, elapsed cost, and either the error or the
 * request size.
 */
package sg.bigo.sdk.stat.sender;

import sg.bigo.sdk.stat.cache.DataCache;

public interface SendCallback {
    void onFailed(String sender, DataCache dataCache, long cost, Throwable th);

    void onSuccess(String sender, DataCache dataCache, long cost, long requestDataSize);
}
