/*
 * Wraps the end of a download as a Runnable. When run, it calls the listener's onSuccess with the
 * result if one is present, and onFailure if the result is null.
 */
package app.voicechanger.share;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessNotifier implements Runnable {

    public final String result;

    public final DownloadListener downloadListener;

    public SuccessNotifier(String result, DownloadListener downloadListener) {
        this.result = result;
        this.downloadListener = downloadListener;
    }

    @Override
    public final void run() {
        String result = this.result;
        DownloadListener downloadListener = this.downloadListener;
        // A null listener throws here, before either callback is called.
        Intrinsics.checkNotNullParameter(downloadListener, "$downloadListener");
        // a missing result counts as a failed download
        if (result != null) {
            downloadListener.onSuccess(result);
        } else {
            downloadListener.onFailure();
        }
    }
}
