package app.animation;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Removes a finished download from the registry, whether it succeeded or failed.
 */
@Metadata
public final class SvgaDownloadCleanupListener implements SvgaDownloader.Listener2 {

    @Override
    public void onStart(String str) {
    }

    @Override
    public void onProgress(String str, int i) {
    }

    @Override
    public void onComplete(String str, String str2, String str3, boolean z2) {
        Intrinsics.checkNotNullParameter(str2, "path");
        Intrinsics.checkNotNullParameter(str3, "fileName");
        // Once this runs, a later request for the same key starts a new SvgaDownloader.
        SvgaDownloaderRegistry.downloaders.remove(str);
    }
}
