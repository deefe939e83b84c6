/*
 * Starts the download for a VAP animation and wires the result back to the player. It builds a
 * VideoDownloadTask from the resource id and URL, and wraps a VapPlayAnimationDownloadCallback in
 * a VapDownloadListener. It then hands both to the shared VideoDownloadManager, which returns the
 * task to the callback once the download succeeds.
 */
package app.animation.tasks;

import android.text.TextUtils;

import com.yy.huanju.animation.player.VideoVapPlayer;
import com.yy.huanju.animation.player.VapPlayAnimationDownloadCallback;

import app.video.download.VideoDownloadManager;
import app.video.download.VideoDownloadTask;
import kotlin.jvm.internal.Intrinsics;

public final class PlayVapAnimationTask implements Runnable {

    public final String resId;
    public final String animUrl;
    public final VideoVapPlayer player;
    public final String bannerText;

    public PlayVapAnimationTask(String resId, String animUrl, VideoVapPlayer player, String bannerText) {
        this.resId = resId;
        this.animUrl = animUrl;
        this.player = player;
        this.bannerText = bannerText;
    }

    @Override
    public final void run() {
        String resId = this.resId;
        String animUrl = this.animUrl;
        VideoVapPlayer videoVapPlayer = this.player;
        String bannerText = this.bannerText;
        // Only animUrl, player and bannerText are checked for null; resId may be null and goes
        // into the task unchanged.
        Intrinsics.checkNotNullParameter(animUrl, "$animUrl");
        Intrinsics.checkNotNullParameter(videoVapPlayer, "this$0");
        Intrinsics.checkNotNullParameter(bannerText, "$bannerText");

        VideoDownloadTask task = new VideoDownloadTask(resId, false, animUrl);

        VapPlayAnimationDownloadCallback function = new VapPlayAnimationDownloadCallback(videoVapPlayer, task, bannerText);

        VapDownloadListener downloadListener = new VapDownloadListener(function, videoVapPlayer);

        VideoDownloadTask videoDownloadTask = task;
        // A null or empty URL ends the run without downloading or calling onError, so the player
        // hears nothing back.
        if (TextUtils.isEmpty(videoDownloadTask.url)) {
            return;
        }

        int status = VideoDownloadManager.DEFAULT_STATUS;
        VideoDownloadManager manager = VideoDownloadManager.Holder.INSTANCE;
        manager.download(videoDownloadTask, downloadListener);
    }
}
