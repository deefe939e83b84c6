package app.animation;

import b0.Metadata;
import b0.s.b.Intrinsics;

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
        Intrinsics.f(str2, "path");
        Intrinsics.f(str3, "fileName");
        // Once this runs, a later request for the same key starts a new SvgaDownloader.
        SvgaDownloaderRegistry.downloaders.remove(str);
    }
}
