/*
 * A single shared status value named "briefly-leave", which BrieflyLeaveState carries as its
 * status.
 */
package app.video.playback;

public final class BrieflyLeaveStatus extends VideoStatus {
    public static final BrieflyLeaveStatus instance;

    static {
        BrieflyLeaveStatus obj = new BrieflyLeaveStatus();
        instance = obj;
    }

    public BrieflyLeaveStatus() {
        super("briefly-leave", null);
    }
}
