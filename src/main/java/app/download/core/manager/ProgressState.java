/*
 * State handed to FileUtils.setProgress while unzipping. It bundles the manager, resource and
 * listener to report to, an idle flag, and a progress value.
 */
package app.download.core.manager;

import app.download.core.DownloadListener2;

import app.download.core.model.GameResourceInfo;

import solrilin.FileUtils;

public class ProgressState implements FileUtils.Progress {

    public float progress;
    public final BaseDownloadManager manager;
    public final boolean idle;
    public final GameResourceInfo info;
    public final DownloadListener2 listener;

    public ProgressState(BaseDownloadManager manager, boolean idle, long zipFileLength, GameResourceInfo info, DownloadListener2 listener) {
        this.manager = manager;
        this.idle = idle;
        this.info = info;
        this.listener = listener;
    }

}
