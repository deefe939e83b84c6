/*
 * Wraps one IBigoPlayer chosen per URI: a last path segment ending in .m3u8 selects the shared HLS
 * manager, and any other URI selects the shared proxy. Callers construct it, call prepare with an
 * index, then drive play, pause, seek and stop. Player events reach the IVideoListener through a
 * SimpleVideoListener.
 */
package io.flutter.plugins.videoplayer.player;

import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;

import app.video.preload.NervPlayerProxy;
import app.video.preload.player.BigoHlsPlayerManager;

import sg.bigo.sdkvideoplayer.IBigoPlayer;
import sg.bigo.sdkvideoplayer.PlayerManagerListener;

public class Player {
    /**
     * Marks whether start has been called. play calls start only the first time, stop resets the
     * flag, and pause does nothing until the flag is set.
     */
    private volatile boolean started;
    private IBigoPlayer player;
    private PlayerManagerListener playerManagerListener;
    private String uri;
    private boolean isLongVideo;

    public Player(@NonNull String uri, IVideoListener listener) {
        this.uri = uri;
        Uri targetUri = Uri.parse(uri);
        // For .../clip/index.m3u8 the segment is index.m3u8, so the HLS path is taken; a URI with
        // no path gives null and falls to the proxy.
        String startFix = targetUri.getLastPathSegment();
        if (startFix != null && startFix.endsWith(".m3u8")) {
            isLongVideo = true;
        }
        if (isLongVideo) {
            player = BigoHlsPlayerManager.Holder.INSTANCE;
            ((BigoHlsPlayerManager) player).checkStatusBeforePrepare();
        } else {
            player = NervPlayerProxy.getInstance();
            // Stops the shared proxy's current playback before this wrapper reuses it.
            NervPlayerProxy.getInstance().stopNervPlayback();
        }
        playerManagerListener = new SimpleVideoListener(listener);
    }

    public boolean isLongVideo() {
        return isLongVideo;
    }

    public void play() {
        if (!started) {
            player.start();
            started = true;
        } else {
            player.b();
        }
    }

    public void stop() {
        player.stop();
        started = false;
    }

    public void pause() {
        if (!started) {
            return;
        }
        player.pause();
    }

    public void setMute(boolean mute) {
        player.f(mute);
    }

    public void prepare(int index) {
        player.c(uri, index, playerManagerListener, false, false, null);
    }

    public int getPlayId() {
        return player.j();
    }

    public void seek(int ms) {
        player.p(ms);
    }

    public void setAutoReplay(boolean isReplay) {
        player.e(isReplay);
    }

    public void switchQuality(String quality) {
        // Null or empty quality strings are dropped rather than passed to the player.
        if (quality != null && !quality.isEmpty()) {
            player.m(quality);
        }
    }

    public void setSurface(Surface surface, int surfaceWidth, int surfaceHeight) {
        player.d(surface, surfaceWidth, surfaceHeight);
    }
}
