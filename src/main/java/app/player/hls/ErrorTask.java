/*
 * Runnable that carries one playback error code to a player callback's onPlayError;
 * HlsPlayer.postError posts it to the main-thread handler. Anything the callback throws is logged
 * with its message instead of escaping.
 */
package app.player.hls;

import com.yy.sdk.call.IPlayer;

import app.push.util.PushHelper;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public class ErrorTask implements Runnable {
    public final IPlayer.PlayerCallback listener;
    public final PlayerManagerListener.playErrorCode error;

    public ErrorTask(HlsPlayer hlsPlayer, IPlayer.PlayerCallback playerListener, PlayerManagerListener.playErrorCode playErrorCode) {
        this.listener = playerListener;
        this.error = playErrorCode;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            listener.onPlayError(error);
        } catch (Throwable th) {
            PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
        }
    }
}
