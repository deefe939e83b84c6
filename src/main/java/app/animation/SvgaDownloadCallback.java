/*
 * Relays one download task's events to every listener registered on its SvgaDownloader, tagging
 * each event with the key, path and name captured at construction. Success and any status report
 * both end in onComplete, with the flag telling them apart.
 */
package app.animation;

import app.download.task.DownloadCallback;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;

@Metadata
public final class SvgaDownloadCallback implements DownloadCallback {
    public final SvgaDownloader downloader;
    public final String key;
    public final String path;
    public final String name;

    public SvgaDownloadCallback(SvgaDownloader svgaDownloader, String svgaKey, String svgaPath, String svgaName) {
        this.downloader = svgaDownloader;
        this.key = svgaKey;
        this.path = svgaPath;
        this.name = svgaName;
    }

    @Override
    public void onStatus(int i) {
        // Every status code is reported as a failure, whatever its value: listeners get onComplete
        // with success false.
        CommonUtils.logInfoStr("download failed:", i, "SVGADownloader");
        // The list is a CopyOnWriteArrayList, so a listener removed mid-loop, as
        // SvgaFetcherHandle.close does, neither breaks nor shortens this pass.
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            String svgaKey = this.key;
            String svgaPath = this.path;
            // The null checks run once per listener, so with no listeners a null path or name
            // passes unnoticed.
            Intrinsics.checkNotNullExpressionValue(svgaPath, "svgaPath");
            String svgaName = this.name;
            Intrinsics.checkNotNullExpressionValue(svgaName, "svgaName");
            listener.onComplete(svgaKey, svgaPath, svgaName, false);
        }
    }

    @Override
    public void onPercent(int i) {
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            listener.onProgress(this.key, i);
        }
    }

    @Override
    public void onBytes(long contentLength) {
    }

    @Override
    public void onStart() {
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            listener.onStart(this.key);
        }
    }

    @Override
    public void onSuccess() {
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            String svgaKey = this.key;
            String svgaPath = this.path;
            Intrinsics.checkNotNullExpressionValue(svgaPath, "svgaPath");
            String svgaName = this.name;
            Intrinsics.checkNotNullExpressionValue(svgaName, "svgaName");
            listener.onComplete(svgaKey, svgaPath, svgaName, true);
        }
    }
}
