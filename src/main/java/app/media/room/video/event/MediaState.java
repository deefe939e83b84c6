/*
 * Mutable state of one media session, shared through SdkMediaManager with the status handlers;
 * isInteractive is true for the two interactive player roles.
 */
package app.media.room.video.event;

import com.lorlator.mobile.util.PlayerRole;

import java.util.concurrent.atomic.AtomicInteger;

public class MediaState {

    public final AtomicInteger counter = new AtomicInteger(0);
    public PlayerRole role = PlayerRole.Unknown;
    public int connectState = 0;
    public int timeoutSec = 10;
    /**
     * Bit 0 is set by event 952 and cleared by 953, and a 951 result of 1 or -1 zeroes the whole
     * mask.
     */
    public int readyMask = 0;
    public int obsStreamUid = 0;
    public int lastInfo = -1;
    public int retryCount = -1;
    public int getCounter() {
        return counter.get();
    }

    public boolean isInteractive() {
        return role == PlayerRole.BroadcasterInteractive || role == PlayerRole.UserInteractive;
    }



    public MediaState() {}
}
