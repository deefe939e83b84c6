package app.animation;

import app.download.task.DownloadCallback;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.util.CommonUtils;

/**
 * Passes DownloadTask events on to every listener of the downloader.
 */
@Metadata
public final class SvgaDownloadCallback implements DownloadCallback {
    public final SvgaDownloader downloader;
    public final String key;
    public final String path;
    public final String name;

    public SvgaDownloadCallback(SvgaDownloader svgaDownloader, String str, String str2, String str3) {
        this.downloader = svgaDownloader;
        this.key = str;
        this.path = str2;
        this.name = str3;
    }

    @Override
    public void onStatus(int i) {
        // Every listener gets onComplete with success false, the same call a success uses, only
        // with the flag changed.
        CommonUtils.logInfoStr("download failed:", i, "SVGADownloader");
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            String str = this.key;
            String str2 = this.path;
            // Throws if path is null, which stops notifying the remaining listeners.
            Intrinsics.checkNotNullExpressionValue(str2, "svgaPath");
            String str3 = this.name;
            Intrinsics.checkNotNullExpressionValue(str3, "svgaName");
            listener.onComplete(str, str2, str3, false);
        }
    }

    @Override
    public void onPercent(int i) {
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            listener.onProgress(this.key, i);
        }
    }

    /**
     * Content length is not passed on to listeners.
     */
    @Override
    public void onBytes(long j) {
    }

    @Override
    public void onStart() {
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            listener.onStart(this.key);
        }
    }

    @Override
    public void onSuccess() {
        // Success here only means the download finished; whether the file exists is checked by
        // each listener.
        for (SvgaDownloader.Listener2 listener : this.downloader.listeners) {
            String str = this.key;
            String str2 = this.path;
            Intrinsics.checkNotNullExpressionValue(str2, "svgaPath");
            String str3 = this.name;
            Intrinsics.checkNotNullExpressionValue(str3, "svgaName");
            listener.onComplete(str, str2, str3, true);
        }
    }
}
