/*
 * Wraps one progress update as a Runnable. The listener and the value are fixed at construction,
 * so each run reports the value captured when the notifier was created.
 */
package app.voicechanger.share;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressNotifier implements Runnable {

    public final DownloadListener downloadListener;

    public final int progress;

    public ProgressNotifier(DownloadListener downloadListener, int i) {
        this.downloadListener = downloadListener;
        this.progress = i;
    }

    @Override
    public final void run() {
        DownloadListener downloadListener = this.downloadListener;
        int i = this.progress;
        Intrinsics.checkNotNullParameter(downloadListener, "$downloadListener");
        downloadListener.onProgress(i);
    }
}
