/*
 * Holds one video event from the media session and, when run, turns its code into a status
 * callback on the session's callback, which is cast to RoomServiceImpl and so must be that type.
 * It handles three codes, logged as first I-frame arrival, first I-frame assembled and first
 * packet received, and any other code does nothing. Only the arrival event checks that the session
 * counter still matches the sid it was created for, and only it adds the stream uid to the
 * session's shared uid list.
 */
package app.media.room.video.event;

import app.room.service.RoomServiceImpl;
import app.player.hls.Log2;

/**
 * Forwards the first-frame events of the video stream to the room callback.
 */
public class FirstFrameEventTask implements Runnable {

    public final SdkVideoServiceImpl session;
    public final int eventCode;
    public final int streamUid;
    public final int ownerSid;
    public final long timestamp;

    public FirstFrameEventTask(
            final SdkVideoServiceImpl session,
            final int eventCode,
            final int streamUid,
            final int ownerSid,
            final long timestamp) {
        this.session = session;
        this.eventCode = eventCode;
        this.streamUid = streamUid;
        this.ownerSid = ownerSid;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        switch (eventCode) {
            case 5002: {
                final int uid = streamUid;
                // A stale event, whose ownerSid no longer equals the session counter, is logged as
                // an error and is neither recorded nor forwarded.
                if (session.playState.getCounter() == ownerSid) {
                    // Locks the list itself, so this add is serialized with any other code that
                    // synchronizes on the same list.
                    synchronized (session.uidList) {
                        session.uidList.add(uid);
                    }
                    // Masking with 0xffffffffL prints the uid as unsigned, so -1 is logged as
                    // 4294967295.
                    Log2.getActiveLogger().info("lorlator-media", "onVideoIFrameArrived uid:" + (uid & 0xffffffffL));
                    ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                            21, timestamp);
                    Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[UI] OnVideoStatusListener OP_FIRST_IFRAME_ARRIVE uid:" + (uid & 0xffffffffL));
                } else {
                    Log2.getSecondaryLogger().error("MediaSdkManagerRoomProXLog", "[UI] OnVideoStatusListener OP_FIRST_IFRAME_ARRIVE different owner sid current " + session.playState.getCounter() + ", notify " + ownerSid);
                }
                break;
            }

            case 5022: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[UI] OnVideoStatusListener OP_FIRST_IFRAME_ASSEMBLED");
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        32, timestamp);
                break;
            }

            case 6003: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[UI] OnVideoStatusListener OP_FIRST_PACKET_RECEIVED");
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        28, timestamp);
                break;
            }
        }
    }
}
