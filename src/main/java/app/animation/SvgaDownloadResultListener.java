package app.animation;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;
import svga.loader.fetch.FetchCallback;

/**
 * Turns downloader events into FetchCallback calls.
 */
@Metadata
public final class SvgaDownloadResultListener implements SvgaDownloader.Listener2 {
    public final FetchCallback fetcherCallback;

    public SvgaDownloadResultListener(FetchCallback fetchCallback) {
        Intrinsics.checkNotNullParameter(fetchCallback, "fetcherCallback");
        this.fetcherCallback = fetchCallback;
    }

    @Override
    public void onStart(String str) {
        this.fetcherCallback.onStart(str);
    }

    @Override
    public void onProgress(String str, int i) {
        // The key is dropped; FetchCallback gets only the progress value.
        this.fetcherCallback.onProgress(i);
    }

    @Override
    public void onComplete(String str, String str2, String str3, boolean z2) {
        Intrinsics.checkNotNullParameter(str2, "path");
        Intrinsics.checkNotNullParameter(str3, "fileName");
        if (!z2) {
            this.fetcherCallback.onFailure(new IllegalStateException("download failed"));
        } else if (CommonUtils.fileExists(str2)) {
            // The success callback gets null; the caller reads the file from its path.
            this.fetcherCallback.onSuccess(null);
        } else {
            this.fetcherCallback.onFailure(new IllegalStateException("download failed, file not exits"));
        }
    }
}
