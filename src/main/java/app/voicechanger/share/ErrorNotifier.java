/*
 * Wraps a failure notice as a Runnable, so it can be handed to anything that runs Runnables. When
 * run it calls onFailure on the listener it holds, and a null listener throws before that call.
 */
package app.voicechanger.share;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorNotifier implements Runnable {

    public final DownloadListener downloadListener;

    public ErrorNotifier(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public final void run() {
        DownloadListener downloadListener = this.downloadListener;
        Intrinsics.checkNotNullParameter(downloadListener, "$downloadListener");
        downloadListener.onFailure();
    }
}
