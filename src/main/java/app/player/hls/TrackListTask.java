/*
 * Runnable that hands a raw track list to a callback's onTracksChanged when run, logging any
 * throwable from the callback. The list is held by reference, so later changes to it are seen.
 */
package app.player.hls;

import com.yy.sdk.call.IPlayer;

import app.push.util.PushHelper;

import java.util.List;

public class TrackListTask implements Runnable {
    public final IPlayer.PlayerCallback listener;
    public final List tracks;

    public TrackListTask(HlsPlayer hlsPlayer, IPlayer.PlayerCallback playerListener, List trackList) {
        this.listener = playerListener;
        this.tracks = trackList;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            listener.onTracksChanged(tracks);
        } catch (Throwable th) {
            PushHelper.logException("BigoHlsPlayer", th.getMessage(), th);
        }
    }
}
