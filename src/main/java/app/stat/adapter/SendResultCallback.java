/*
 * Reports the outcome of each stat upload to SdkHelper under the fixed request code 161, marking
 * each failure and success.
 */
package app.stat.adapter;

import app.threading.SdkHelper;

import sg.bigo.sdk.stat.cache.DataCache;
import sg.bigo.sdk.stat.sender.SendCallback;

@kotlin.Metadata
public final class SendResultCallback implements SendCallback {
    /**
     * Only the failure mark is recorded; the sender name, cache entry, numeric argument and error
     * are not passed on.
     */
    @Override // sg.bigo.sdk.stat.sender.SendCallback
    public void onFailed(String sender, DataCache dataCache, long j, Throwable error) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCache, "event");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        SdkHelper.markRequestFailed(161);
    }

    /**
     * The first long is narrowed to int, so only its low 32 bits reach markRequestSucceeded; the
     * second long is not passed on.
     */
    @Override // sg.bigo.sdk.stat.sender.SendCallback
    public void onSuccess(String sender, DataCache dataCache, long j, long j2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataCache, "event");
        SdkHelper.markRequestSucceeded(161, (int) j);
    }
}
