/*
 * Models why a user left a session as a small set of nested subclasses, all built through the same
 * mask-taking base constructor. Only LeaveReason carries extra data: a seat index, a timeout and
 * an out-reason text. The shared reason string can be replaced later through setReason.
 */
package app.jaldevik.session;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public abstract class ExitReason {
    public String reason;

    @Metadata
    public static final class ErrorReason extends ExitReason {
        public ErrorReason() {
            super(0, null, 3);
        }
    }

    @Metadata
    public static final class LeaveReason extends ExitReason {
        public int seatIndex;
        public String outReason;
        public int timeoutSeconds;

        public LeaveReason() {
            // Mask 15 sets bits 2, 4 and 8, giving seatIndex 0, timeoutSeconds -1 and an empty
            // outReason.
            this(0, 0, 0, null, 15);
        }

        // Bits of mask mark the arguments that take their default value
        public LeaveReason(int i, int seatIndex, int timeoutSeconds, String outReason, int mask) {
            super(0, null, 3);
            if ((mask & 2) != 0) {
                seatIndex = 0;
            }
            if ((mask & 4) != 0) {
                timeoutSeconds = -1;
            }
            String value;
            // outReason ends up "" when bit 8 is set and the passed value otherwise.
            if ((mask & 8) != 0) {
                value = "";
            } else {
                value = outReason;
            }
            // When bit 8 is clear, a null outReason fails this check and throws.
            Intrinsics.checkNotNullParameter(value, "outReason");
            this.seatIndex = seatIndex;
            this.timeoutSeconds = timeoutSeconds;
            this.outReason = value;
        }
    }

    @Metadata
    public static final class KickReason extends ExitReason {
        public KickReason() {
            super(0, null, 3);
        }
    }

    @Metadata
    public static final class NoneReason extends ExitReason {
        public NoneReason() {
            super(0, null, 3);
        }
    }

    @Metadata
    public static final class TimeoutReason extends ExitReason {
        public TimeoutReason() {
            super(0, null, 3);
        }
    }

    // Bits of mask mark the arguments that take their default value
    public ExitReason(int i, String reason, int mask) {
        // reason starts as "" when mask bit 2 is set and null otherwise; each subclass here passes
        // 3 and so starts with "".
        String value = (mask & 2) != 0 ? "" : null;
        this.reason = value;
    }

    public final void setReason(String value) {
        // Rejects null, so this setter never stores null.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.reason = value;
    }
}
