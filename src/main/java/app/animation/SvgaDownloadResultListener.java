/*
 * Translates SvgaDownloader listener events into the loader's FetchCallback: start and progress
 * pass straight through, and completion becomes success only when the download reported success
 * and a file exists at the given path.
 */
package app.animation;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;
import svga.loader.fetch.FetchCallback;

@Metadata
public final class SvgaDownloadResultListener implements SvgaDownloader.Listener2 {
    public final FetchCallback fetcherCallback;

    public SvgaDownloadResultListener(FetchCallback fetchCallback) {
        Intrinsics.checkNotNullParameter(fetchCallback, "fetcherCallback");
        this.fetcherCallback = fetchCallback;
    }

    @Override
    public void onStart(String key) {
        this.fetcherCallback.onStart(key);
    }

    @Override
    public void onProgress(String key, int progress) {
        // The key is dropped because the FetchCallback progress call takes only the value.
        this.fetcherCallback.onProgress(progress);
    }

    @Override
    public void onComplete(String key, String path, String fileName, boolean success) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        if (!success) {
            this.fetcherCallback.onFailure(new IllegalStateException("download failed"));
        } else if (CommonUtils.fileExists(path)) {
            // The callback gets null rather than file data; the file stays at path.
            this.fetcherCallback.onSuccess(null);
        } else {
            this.fetcherCallback.onFailure(new IllegalStateException("download failed, file not exits"));
        }
    }
}
