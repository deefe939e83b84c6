package app.voicechanger.share;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that reports a download result, turning a null result into a failure.
 */
public final class SuccessNotifier implements Runnable {

    public final String result;

    public final DownloadListener downloadListener;

    public SuccessNotifier(String str, DownloadListener downloadListener) {
        this.result = str;
        this.downloadListener = downloadListener;
    }

    @Override
    public final void run() {
        String str = this.result;
        DownloadListener downloadListener = this.downloadListener;
        // The listener must not be null; a null result is allowed and handled below.
        Intrinsics.checkNotNullParameter(downloadListener, "$downloadListener");
        // a missing result counts as a failed download
        if (str != null) {
            downloadListener.onSuccess(str);
        } else {
            downloadListener.onFailure();
        }
    }
}
