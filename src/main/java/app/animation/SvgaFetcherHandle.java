/*
 * Cancellation handle for a fetch: closing it unregisters that fetch's result listener from the
 * shared SvgaDownloader, so it gets no further callbacks; the download task itself is not touched
 * here.
 */
package app.animation;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import svga.loader.fetch.Cancellable;

@Metadata
public final class SvgaFetcherHandle implements Cancellable {
    public final SvgaDownloader downloader;
    public final SvgaDownloadResultListener downLoadListener;

    public SvgaFetcherHandle(SvgaDownloader svgaDownloader, SvgaDownloadResultListener svgaDownloadResultListener) {
        Intrinsics.checkNotNullParameter(svgaDownloader, "downloader");
        Intrinsics.checkNotNullParameter(svgaDownloadResultListener, "downLoadListener");
        this.downloader = svgaDownloader;
        this.downLoadListener = svgaDownloadResultListener;
    }

    @Override
    public void close() {
        // Removing an absent listener is a no-op, so closing twice has no extra effect.
        this.downloader.listeners.remove(this.downLoadListener);
    }
}
