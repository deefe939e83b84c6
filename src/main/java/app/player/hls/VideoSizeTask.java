/*
 * Runnable that delivers a video width and height, captured when the task is built, to a
 * callback's onVideoSizeChanged. A throwable from the callback is logged with its message, so the
 * thread running the task continues.
 */
package app.player.hls;

import com.yy.sdk.call.IPlayer;

import app.push.util.PushHelper;

public class VideoSizeTask implements Runnable {
    public final IPlayer.PlayerCallback listener;
    public final int width;
    public final int height;

    public VideoSizeTask(HlsPlayer hlsPlayer, IPlayer.PlayerCallback playerListener, int videoWidth, int videoHeight) {
        this.listener = playerListener;
        this.width = videoWidth;
        this.height = videoHeight;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            listener.onVideoSizeChanged(width, height);
        } catch (Throwable th) {
            PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
        }
    }
}
