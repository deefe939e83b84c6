/*
 * Fetches a small background-music file for a SmallBgmRequest, reusing a file already at filePath
 * before starting a network download.
 */
package q.y.a.z0.smallbgm;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.fileutil.FileUtils;

import service.module.ModuleRegistry;

import service.http.HttpService;

import app.stat2.LoadStat;

import app.download3.DownloadTask;

@Metadata
public final class SmallBgmDownloader {
    public static BgmStrategy strategy = new DefaultBgmStrategy();

    public static final void download(SmallBgmRequest smallBgmRequest) {
        Intrinsics.checkNotNullParameter(smallBgmRequest, "param");
        Intrinsics.checkNotNullParameter(smallBgmRequest, "param");
        // A file already on disk counts as success: onComplete gets its path at once, a LoadStat
        // with result true and action "1" is sent, and no download starts.
        if (FileUtils.fileExists(smallBgmRequest.filePath)) {
            smallBgmRequest.onComplete.invoke(smallBgmRequest.filePath);
            LoadStat loadStat = new LoadStat(String.valueOf(smallBgmRequest.type), smallBgmRequest.sid);
            Intrinsics.checkNotNullParameter("id", "key");
            String id = loadStat.params.get("id");
            Intrinsics.checkNotNullParameter("type", "key");
            String type = loadStat.params.get("type");
            loadStat.setResult(true);
            loadStat.setAction("1");
            loadStat.send();
            return;
        }
        // Otherwise the download runs on the HttpService default client and reports through
        // SmallBgmCallback, which forwards to the request's callbacks.
        new DownloadTask(ModuleRegistry.getModule(HttpService.class).getDefaultClient()).download(smallBgmRequest.sid, smallBgmRequest.url, smallBgmRequest.filePath, smallBgmRequest.type, new SmallBgmCallback(smallBgmRequest));
    }
}
