/*
 * Reports a download event for a preload config file on every state change and, once the download
 * reaches DONE, hands the task back to its owning PreloadTask so the new config can be stored and
 * merged.
 */
package app.webcache.preload;

import kotlin.collections.MapsKt;

import java.io.File;

import kotlin.Pair;

import webcache.cache.CacheLog;
import app.download.DownloadStateListener;
import app.download.DownloadTask;
import app.stat.PreloadStat;

import sg.bigo.webcache.download.model.DownloadState;

public class PreloadDownloadListener implements DownloadStateListener {

    public final PreloadTask owner;
    public final String url;

    public PreloadDownloadListener(PreloadTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void onStateChanged(DownloadTask downloadTask, DownloadState state) {
        // Event 71 marks a finished download; every other state, including failures, reports 72.
        int eventNameInt = (state == DownloadState.DONE) ? 71 : 72;
        Integer errCode = downloadTask.taskData.errCode;
        String errMsg = downloadTask.taskData.errMsg;
        new PreloadStat(eventNameInt, owner.config, MapsKt.hashMapOf(
                new Pair<>("url", url),
                new Pair<>("name", PreloadTask.lastSegment(url, File.separator)),
                new Pair<>("state", state.toString()),
                new Pair<>("err_code", errCode == null ? "" : String.valueOf(errCode.intValue())),
                new Pair<>("err_msg", errMsg == null ? "" : errMsg)
        )).report();
        // Only DONE continues the preload flow, and a failure in onDownloadDone is logged here so
        // it never escapes into the downloader's callback.
        try {
            if (state == DownloadState.DONE) {
                owner.onDownloadDone(url, downloadTask);
            }
        } catch (Exception e) {
            CacheLog.logError(e.toString());
        }
    }
}
