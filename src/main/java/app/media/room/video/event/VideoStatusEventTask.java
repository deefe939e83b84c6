/*
 * Turns one video status event, an immutable snapshot of code, timestamp, owner sid and detail,
 * into zero, one or two calls to onSdkVideoStatusChange on the session's callback, which is cast
 * to RoomServiceImpl and so must be that type. Several codes first write
 * session.playState.timeoutSec, and later events that report the stored timeout pass that value
 * on. The second callback argument is the stored timeout for some codes, the event's ownerSid or
 * detail for others, or a fixed 1 or 2. Codes with no case, and 18010 apart from its null check,
 * change nothing.
 */
package app.media.room.video.event;

import java.util.Objects;

import app.room.service.RoomServiceImpl;
import app.player.hls.Log2;

/**
 * Forwards the video status events of the media SDK to the room callback.
 */
public class VideoStatusEventTask implements Runnable {

    /**
     * Shared session whose playState is read and written here and whose callback receives the
     * reports.
     */
    public final SdkVideoServiceImpl session;
    public final int eventCode;
    public final long timestamp;
    /**
     * Some branches compare it with the session counter or obsStreamUid, and others pass it on as
     * a callback argument.
     */
    public final int ownerSid;
    /**
     * Read only by the 5025 branch.
     */
    public final int detail;

    public VideoStatusEventTask(
            final SdkVideoServiceImpl session,
            final int eventCode,
            final long timestamp,
            final int ownerSid,
            final int detail) {
        this.session = session;
        this.eventCode = eventCode;
        this.timestamp = timestamp;
        this.ownerSid = ownerSid;
        this.detail = detail;
    }

    @Override
    public void run() {
        // There is no default branch, so an unlisted code returns without touching state or
        // calling back.
        switch (eventCode) {
            case 5010: {
                // Stores the timeout before reporting it, so later events here that read
                // timeoutSec send 12 until another event overwrites it.
                session.playState.timeoutSec = 12;
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, 12,
                        0, timestamp);
                break;
            }

            case 5011: {
                int counter = session.playState.getCounter();
                int timeout = session.playState.timeoutSec;
                int captureStatus;
                // A counter of 0, or one equal to ownerSid (counter 7 with ownerSid 7), gives 1;
                // counter 7 with ownerSid 9 gives 18.
                if (counter != 0 && counter != ownerSid) {
                    captureStatus = 18;
                } else {
                    captureStatus = 1;
                }
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, timeout, captureStatus, ownerSid);
                break;
            }

            case 5019: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        29, timestamp);
                break;
            }

            case 5020: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        30, timestamp);
                break;
            }

            case 6002: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        22, timestamp);
                break;
            }

            // Both codes share this branch and differ only in the status sent: 6004 sends 31 and
            // 5003 sends 0.
            case 5003:
            case 6004: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[UI] OnVideoStatusListener OP_NETWORK_CONNECTED " + eventCode);
                // Set before setVideoPlayerRole and before the callback, so the callback reads 11
                // from playState.
                session.playState.timeoutSec = 11;
                session.setVideoPlayerRole(session.playState.role, -1);
                int netState = eventCode == 6004 ? 31 : 0;
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        netState, timestamp);
                break;
            }

            case 12002: {
                // Throws NullPointerException when playState is null, before the callback
                // dereferences it.
                Objects.requireNonNull(session.playState);
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        41, timestamp);
                break;
            }

            case 17000: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        53, timestamp);
                break;
            }

            case 18000: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        55, timestamp);
                break;
            }

            case 18010: {
                // Only the null check runs; this code makes no callback.
                Objects.requireNonNull(session.playState);
                break;
            }

            case 18020: {
                Objects.requireNonNull(session.playState);
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        56, timestamp);
                break;
            }

            case 19015: {
                // Logs ownerSid without any state change or callback.
                Log2.getSecondaryLogger().info("lorlator-media", "OP_HIGH_SWHD_PROBE_INFO :" + ownerSid);
                break;
            }

            case 9000: {
                // As in the other branches that set the timeout, the literal passed to the
                // callback equals the value just stored.
                session.playState.timeoutSec = 14;
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, 14,
                        0, timestamp);
                break;
            }

            case 9001: {
                session.playState.timeoutSec = 15;
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, 15,
                        0, timestamp);
                break;
            }

            case 10000: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        24, timestamp);
                break;
            }

            case 10001: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        25, timestamp);
                break;
            }

            case 19011: {
                // Only the stream whose uid equals playState.obsStreamUid affects readyMask; other
                // sids are ignored.
                if (ownerSid == session.playState.obsStreamUid) {
                    MediaState ms = session.playState;
                    // Sets bit 1 and keeps the other bits, so a mask of 1 becomes 3.
                    ms.readyMask |= 2;
                    // The mask is updated even before statusInitDone is true but is reported only
                    // once it is, and the mask itself goes as the fourth argument.
                    if (session.statusInitDone) {
                        ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                                6, ms.readyMask);
                    }
                }
                break;
            }

            case 19012: {
                if (ownerSid == session.playState.obsStreamUid) {
                    MediaState ms = session.playState;
                    // Keeps bit 0 and clears every other bit, so 3 becomes 1 and 2 becomes 0.
                    ms.readyMask &= 1;
                    if (session.statusInitDone) {
                        ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                                6, ms.readyMask);
                    }
                }
                break;
            }

            case 5004: {
                Log2.getSecondaryLogger().info("MediaSdkManagerRoomProXLog", "[UI] OnVideoStatusListener OP_NETWORK_DISCONNECTED");
                // Stores 13 for later timeout reports, just as the connected branch stores 11.
                session.playState.timeoutSec = 13;
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, 13,
                        0, timestamp);
                break;
            }

            case 5005: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        23, timestamp);
                break;
            }

            case 5006: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        26, timestamp);
                break;
            }

            case 5007: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, session.playState.timeoutSec,
                        27, timestamp);
                break;
            }

            // This branch and the ownerSid branches after it pass the event's ownerSid where other
            // branches pass the timeout.
            case 5023: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        33, timestamp);
                break;
            }

            case 5024: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        34, timestamp);
                break;
            }

            // Makes two callbacks in order, status 35 with ownerSid and then status 39 with
            // detail; this is the only branch that reads detail.
            case 5025: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        35, timestamp);
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, detail,
                        39, timestamp);
                break;
            }

            case 5026: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        36, timestamp);
                break;
            }

            // 5027 and 5028 share status 37 and differ only in the second argument, 2 or 1.
            case 5027: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, 2, 37, timestamp);
                break;
            }

            case 5028: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, 1, 37, timestamp);
                break;
            }

            case 5029: {
                int timeout = session.playState.timeoutSec;
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, timeout,
                        38, timestamp);
                break;
            }

            case 5030: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        42, timestamp);
                break;
            }

            // Codes 16001 to 16004 map to statuses 50, 51, 52 and 54, each with ownerSid as the
            // second argument.
            case 16001: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        50, timestamp);
                break;
            }

            case 16002: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        51, timestamp);
                break;
            }

            case 16003: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        52, timestamp);
                break;
            }

            case 16004: {
                ((RoomServiceImpl) session.sdkCallback).onSdkVideoStatusChange(false, ownerSid,
                        54, timestamp);
                break;
            }
        }
    }
}
