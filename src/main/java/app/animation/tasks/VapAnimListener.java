/*
 * Receives events from the VAP animation view for a VideoVapPlayer. Start and completion post
 * banner show and hide tasks to the main thread, because those tasks touch views. Completion and
 * failure also report to the player's callback when one is set. Frame render and destroy events
 * only log or do nothing.
 */
package app.animation.tasks;

import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.yy.huanju.animation.player.VideoVapPlayer;

import java.io.File;

import app.logging.Logger;
import app.apm.util.AppUtils2;

public final class VapAnimListener implements IAnimListener {
    public final VideoVapPlayer player;
    public final File file;
    public final String text;

    public VapAnimListener(VideoVapPlayer player, File file, String text) {
        this.player = player;
        this.file = file;
        this.text = text;
    }

    @Override
    public void onVideoRender(int frameIndex, AnimConfig config) {

    }

    @Override
    public boolean onVideoConfigReady(AnimConfig config) {
        // Returning true lets playback go ahead with every config as given.
        return true;
    }

    // 动画开始回调
    @Override
    public void onVideoStart() {
        Logger.info("VideoVapPlayer", "onVideoStart");
        final VideoVapPlayer videoVapPlayer = this.player;

        final File file = this.file;
        final String text = this.text;

        AppUtils2.runOnMainThread(new ShowVapBannerTask(videoVapPlayer, file, text));
    }

    // 动画结束回调
    @Override
    public void onVideoComplete() {
        Logger.info("VideoVapPlayer", "onVideoComplete");

        final VideoVapPlayer videoVapPlayer = this.player;
        AppUtils2.runOnMainThread(new HideVapBannerTask(videoVapPlayer));
        // onComplete is called right after the hide task is posted, so the callback can run before
        // the banner is actually hidden.
        if (this.player.playerCallback != null) {
            this.player.playerCallback.onComplete();
        }
    }

    // 动画被销毁回调
    @Override
    public void onVideoDestroy() {
        Logger.info("VideoVapPlayer", "onVideoDestroy");
    }

    // 播放出错回调
    @Override
    public void onFailed(int errorType, String errorMsg) {
        Logger.info("VideoVapPlayer", "mp4 onAnimationError, errorType:" + errorType + ", errorMsg:" + errorMsg);
        // Errors go only to the callback; the banner is left as it was.
        if (this.player.playerCallback != null) {
            this.player.playerCallback.onError();
        }
    }
}
