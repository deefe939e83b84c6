/*
 * Starts SVGA downloads for the loader and shares one download per URL. fetch rewrites the request
 * URI and looks it up in the registry's downloaders map. On a hit it joins the existing
 * SvgaDownloader by adding this request's result listener. On a miss it creates a downloader,
 * attaches a result listener and a cleanup listener, starts an HTTP task into the SVGA directory
 * and records the downloader in the map. The returned SvgaFetcherHandle pairs the downloader with
 * this request's listener.
 */
package app.animation;

import android.text.TextUtils;

import app.download.task.DownloadTask;
import app.download.task.HttpDownloadTask;
import app.misc.AppUtils;
import svga.loader.fetch.Cancellable;
import svga.loader.fetch.FetchCallback;
import svga.loader.fetch.ImageFetcher;

import com.opensource.svgaplayer.producer.ProducerContext;
import com.yy.huanju.util.StorageManager;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SvgaFetcherFactory implements ImageFetcher {
    @Override // svga.loader.fetch.ImageFetcher
    public Cancellable fetch(ProducerContext context, FetchCallback fetchCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fetchCallback, "fetchCallback");
        SvgaDownloaderRegistry svgaDownloaderRegistry = SvgaDownloaderRegistry.instance;
        String uri = context.svgaRequest.uri.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "context.svgaRequest.uri.toString()");
        // The same URL rewrite is applied in SvgaDiskCacheStore.keyToName, so the downloaded file
        // name matches the name the cache looks up.
        String bigoUrlIfHttp = AppUtils.toBigoUrlIfHttp(uri);
        SvgaDownloadResultListener svgaDownloadResultListener = new SvgaDownloadResultListener(fetchCallback);
        Intrinsics.checkNotNullParameter(bigoUrlIfHttp, "imageUrl");
        SvgaDownloader svgaDownloader = null;
        // An empty URL becomes null, which skips the download branch and leaves svgaDownloader
        // null, so checkNotNull below throws.
        if (TextUtils.isEmpty(bigoUrlIfHttp)) {
            bigoUrlIfHttp = null;
        }
        if (bigoUrlIfHttp != null) {
            HashMap<String, SvgaDownloader> hashMap = SvgaDownloaderRegistry.downloaders;
            SvgaDownloader downloader = hashMap.get(bigoUrlIfHttp);
            String urlName = "url";
            // Example: a second fetch of a URL that is still in the map skips this branch and only
            // adds its listener to the running downloader, so both callbacks are served by one
            // HTTP task.
            if (downloader == null) {
                downloader = new SvgaDownloader();
                downloader.addListener(svgaDownloadResultListener);
                SvgaDownloadCleanupListener svgaDownloadCleanupListener = new SvgaDownloadCleanupListener();
                Intrinsics.checkNotNullParameter(bigoUrlIfHttp, urlName);
                Intrinsics.checkNotNullParameter(svgaDownloadCleanupListener, "stateListener");
                downloader.addListener(svgaDownloadCleanupListener);
                // fullPath is the SVGA directory plus the file name and is where the task writes.
                // svgaPath is the bare name. Both are handed to the callback.
                String fullPath = StorageManager.svgaDir() + StorageManager.svgaFileName(bigoUrlIfHttp);
                String svgaPath = StorageManager.svgaFileName(bigoUrlIfHttp);
                DownloadTask downloadTask = downloader.httpClient;
                if (downloadTask != null ? downloadTask.isRunning() : false) {
                    DownloadTask runningTask = downloader.httpClient;
                    if (runningTask != null) {
                        runningTask.stop();
                    }
                }
                Intrinsics.checkNotNullExpressionValue(fullPath, "svgaPath");
                SvgaDownloadCallback svgaDownloadCallback = new SvgaDownloadCallback(downloader, bigoUrlIfHttp, fullPath, svgaPath);
                Intrinsics.checkNotNullParameter(bigoUrlIfHttp, urlName);
                Intrinsics.checkNotNullParameter(fullPath, "fullPath");
                HttpDownloadTask httpDownloadTask = new HttpDownloadTask("svga", bigoUrlIfHttp, fullPath, 516372, svgaDownloadCallback);
                downloader.httpClient = httpDownloadTask;
                httpDownloadTask.start();
                // The downloader is stored under the rewritten URL only after its task has
                // started.
                hashMap.put(bigoUrlIfHttp, downloader);
            } else {
                downloader.addListener(svgaDownloadResultListener);
            }
            svgaDownloader = downloader;
        }
        Intrinsics.checkNotNull(svgaDownloader);
        return new SvgaFetcherHandle(svgaDownloader, svgaDownloadResultListener);
    }
}
