/*
 * Runnable that relays the end of playback to a player callback's onCompletion, logging anything
 * the callback throws so the thread running it continues.
 */
package app.player.hls;

import com.yy.sdk.call.IPlayer;

import app.push.util.PushHelper;

public class CompletionTask implements Runnable {
    public final IPlayer.PlayerCallback listener;

    public CompletionTask(HlsPlayer hlsPlayer, IPlayer.PlayerCallback playerListener) {
        this.listener = playerListener;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            listener.onCompletion();
        } catch (Throwable th) {
            PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
        }
    }
}
