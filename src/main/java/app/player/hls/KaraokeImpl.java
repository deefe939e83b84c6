package app.player.hls;

import karaoke.KaraokeObserver;
import media.control.MediaEngine;

/**
 * The karaoke (room music) state of one media engine session; the room service resets it when
 * media stops.
 */
public class KaraokeImpl implements KaraokeObserver {
    public final SdkServiceImpl sdkService;
    public boolean playing = false;
    public boolean paused = false;
    /** Whether the room is a music room; KaraokeController.setMusicRoom sets it. */
    public boolean musicRoom = false;

    public KaraokeImpl(SdkServiceImpl sdkService) {
        this.sdkService = sdkService;
    }

    /** Karaoke audio is on in a music room and while karaoke music plays. */
    public boolean isKaraokeActive() {
        return musicRoom || playing;
    }

    /** Puts the media engine's karaoke room mode in step with isKaraokeActive. */
    public void applyKaraokeState(MediaEngine media) {
        if (media != null) {
            media.setKaraokeRoom(isKaraokeActive());
        }
    }
}
