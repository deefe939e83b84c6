package sg.bigo.sdk.stat.sender;

import sg.bigo.sdk.stat.cache.DataCache;

public interface SendCallback {
    void onFailed(String str, DataCache dataCache, long j, Throwable th);

    void onSuccess(String str, DataCache dataCache, long j, long j2);
}
