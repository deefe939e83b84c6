/*
 * Passes download results for the VAP animation player on to the right place. On success it hands
 * the downloaded task to the stored callback; on failure it tells the player's callback there was
 * an error. Progress updates are ignored. PlayVapAnimationTask builds it with a
 * VapPlayAnimationDownloadCallback as the callback.
 */
package app.animation.tasks;

import com.yy.huanju.animation.player.VideoVapPlayer;

import app.video.download.VideoDownloadTask;
import app.logging.Logger;
import app.download.core.DownloadListener2;
import app.download.core.model.GameResourceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VapDownloadListener implements DownloadListener2 {
    public final VideoVapPlayer player;
    public final Function1<VideoDownloadTask, Unit> callback;

    public VapDownloadListener(Function1 callback, VideoVapPlayer player) {
        this.callback = (Function1<VideoDownloadTask, Unit>) callback;
        this.player = player;
    }

    @Override
    public void onProgress(GameResourceInfo resourceInfo, float percent) {

    }

    // 下载成功回调
    @Override
    public void onSuccess(GameResourceInfo resourceInfo) {
        // The cast expects the manager to report back the VideoDownloadTask it was given; any
        // other GameResourceInfo subtype throws ClassCastException.
        VideoDownloadTask task = (VideoDownloadTask) resourceInfo;
        Logger.info("VideoVapPlayer", "downloadVideoZip onSuccess");
        if (task != null) {
            callback.invoke(task);
        }
    }

    // 下载失败回调
    @Override
    public void onFailure(GameResourceInfo resourceInfo) {
        Logger.error("VideoVapPlayer", "mp4 zip download fail");
        if (player.playerCallback != null) {
            player.playerCallback.onError();
        }
    }
}
