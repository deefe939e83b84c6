/*
 * Passes download results for the plain video animation player on to the right place. On success
 * it hands the downloaded task to the stored callback; on failure it tells the player's own
 * callback there was an error. Progress updates are ignored. PlayAnimationTask builds it with a
 * PlayAnimationDownloadCallback as the callback.
 */
package app.animation.tasks;

import com.yy.huanju.animation.player.VideoAnimationPlayer;

import app.video.download.VideoDownloadTask;
import app.logging.Logger;
import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimDownloadListener implements DownloadListener2 {
    public final VideoAnimationPlayer player;
    public final Function1<VideoDownloadTask, Unit> callback;

    public AnimDownloadListener(Function1 callback, VideoAnimationPlayer player) {
        this.callback = (Function1<VideoDownloadTask, Unit>) callback;
        this.player = player;
    }

    @Override
    public void onProgress(GameResourceInfo resourceInfo, float percent) {

    }

    // 下载成功回调
    @Override
    public void onSuccess(GameResourceInfo resourceInfo) {
        // The cast assumes the download manager reports back the same VideoDownloadTask it was
        // given; any other GameResourceInfo subtype throws ClassCastException here.
        VideoDownloadTask task = (VideoDownloadTask) resourceInfo;
        Logger.info("VideoAnimationPlayer", "downloadVideoZip onSuccess");
        if (task != null) {
            callback.invoke(task);
        }
    }

    // 下载失败回调
    @Override
    public void onFailure(GameResourceInfo resourceInfo) {
        Logger.error("VideoAnimationPlayer", "mp4 zip download fail");
        if (player.playerCallback != null) {
            player.playerCallback.onError();
        }
    }
}
