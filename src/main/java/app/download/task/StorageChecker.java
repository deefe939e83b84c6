/*
 * Runnable that passes its stored timeMs value to onBytes of the host task's listener when run; a
 * null host is rejected, and a missing listener makes it do nothing.
 */
package app.download.task;

import kotlin.jvm.internal.Intrinsics;

public final class StorageChecker implements Runnable {
    public final HttpDownloadTask host;
    public final long timeMs;

    public StorageChecker(HttpDownloadTask host, long timeMs) {
        this.host = host;
        this.timeMs = timeMs;
    }

    @Override
    public final void run() {
        HttpDownloadTask host = this.host;
        long timeMs = this.timeMs;
        Intrinsics.checkNotNullParameter(host, "this$0");
        DownloadCallback callback = host.listener;
        if (callback != null) {
            callback.onBytes(timeMs);
        }
    }
}
