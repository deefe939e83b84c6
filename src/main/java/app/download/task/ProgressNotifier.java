/*
 * Runnable that, when run, passes the captured percent value to onPercent of the host task's
 * listener; it rejects a null host and does nothing if no listener is set.
 */
package app.download.task;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressNotifier implements Runnable {
    public final HttpDownloadTask host;
    public final int code;

    public ProgressNotifier(HttpDownloadTask host, int code) {
        this.host = host;
        this.code = code;
    }

    @Override
    public final void run() {
        HttpDownloadTask host = this.host;
        int code = this.code;
        Intrinsics.checkNotNullParameter(host, "this$0");
        // The listener is read when the runnable runs, not when it is built.
        DownloadCallback callback = host.listener;
        if (callback != null) {
            callback.onPercent(code);
        }
    }
}
