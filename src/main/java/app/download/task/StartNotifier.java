/*
 * Runnable that calls onStart on the host task's listener when run, rejecting a null host and
 * doing nothing if no listener is set.
 */
package app.download.task;

import kotlin.jvm.internal.Intrinsics;

public final class StartNotifier implements Runnable {
    public final HttpDownloadTask host;

    public StartNotifier(HttpDownloadTask host) {
        this.host = host;
    }

    @Override
    public final void run() {
        HttpDownloadTask host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        DownloadCallback callback = host.listener;
        if (callback != null) {
            callback.onStart();
        }
    }
}
