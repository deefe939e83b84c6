package app.player.hls;

import karaoke.KaraokeObserver;

/**
 * The karaoke (room music) state of one media engine session; the room service resets it when
 * media stops.
 */
public class KaraokeImpl implements KaraokeObserver {
    public final SdkServiceImpl engine;
    public boolean playing = false;
    public boolean paused = false;

    public KaraokeImpl(SdkServiceImpl engine) {
        this.engine = engine;
    }
}
