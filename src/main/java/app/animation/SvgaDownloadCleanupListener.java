/*
 * Listener that removes the key's SvgaDownloader from SvgaDownloaderRegistry when its download
 * completes, whether it succeeded or failed; start and progress are ignored.
 */
package app.animation;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class SvgaDownloadCleanupListener implements SvgaDownloader.Listener2 {

    @Override
    public void onStart(String key) {
    }

    @Override
    public void onProgress(String key, int progress) {
    }

    @Override
    public void onComplete(String key, String path, String fileName, boolean success) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        SvgaDownloaderRegistry.downloaders.remove(key);
    }
}
