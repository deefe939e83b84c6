/*
 * Starts the download for a video animation and wires the result back to the player. It builds a
 * VideoDownloadTask from the resource id and URL, and wraps a PlayAnimationDownloadCallback in an
 * AnimDownloadListener. It then hands both to the shared VideoDownloadManager, which returns the
 * task to the callback once the download succeeds.
 */
package app.animation.tasks;

import android.text.TextUtils;

import com.yy.huanju.animation.player.VideoAnimationPlayer;
import com.yy.huanju.animation.player.PlayAnimationDownloadCallback;

import app.video.download.VideoDownloadManager;
import app.video.download.VideoDownloadTask;
import kotlin.jvm.internal.Intrinsics;

public final class PlayAnimationTask implements Runnable {

    public final String resId;
    public final String animUrl;
    public final VideoAnimationPlayer player;
    public final String bannerText;

    public PlayAnimationTask(String resId, String animUrl, VideoAnimationPlayer player, String bannerText) {
        this.resId = resId;
        this.animUrl = animUrl;
        this.player = player;
        this.bannerText = bannerText;
    }

    @Override
    public final void run() {
        String resId = this.resId;
        String animUrl = this.animUrl;
        VideoAnimationPlayer videoAnimationPlayer = this.player;
        String bannerText = this.bannerText;
        // Only animUrl, player and bannerText are checked for null; a null resId goes straight
        // into the download task.
        Intrinsics.checkNotNullParameter(animUrl, "$animUrl");
        Intrinsics.checkNotNullParameter(videoAnimationPlayer, "this$0");
        Intrinsics.checkNotNullParameter(bannerText, "$bannerText");
        VideoDownloadTask task = new VideoDownloadTask(resId, false, animUrl);
        PlayAnimationDownloadCallback function = new PlayAnimationDownloadCallback(videoAnimationPlayer, task, bannerText);

        AnimDownloadListener downloadListener = new AnimDownloadListener(function, videoAnimationPlayer);

        VideoDownloadTask videoDownloadTask = task;
        // A null or empty URL returns quietly. Nothing is downloaded and no player callback is
        // invoked, not even onError, so callers get no signal.
        if (TextUtils.isEmpty(videoDownloadTask.url)) {
            return;
        }

        int status = VideoDownloadManager.DEFAULT_STATUS;
        VideoDownloadManager manager = VideoDownloadManager.Holder.INSTANCE;
        manager.download(videoDownloadTask, downloadListener);
    }
}
