/*
 * Holds the timing fields of a video play statistic event with a fixed event id. pausePlayTiming
 * adds the time since resumeTimestamp to playedDuration, measured on the monotonic
 * elapsed-realtime clock.
 */
package app.video.stat;

import android.os.SystemClock;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.stat2.EventStat;

@Metadata
public final class PlayDurationReporter extends EventStat {
    public String videoId;
    public Long loadStartTime;
    public Long firstFrameTime;
    public long bufferCount;
    public Long bufferStartTime;
    public long resumeTimestamp;
    public Long bufferDuration;
    public Long playedDuration;

    public PlayDurationReporter(DefaultConstructorMarker marker) {
    }

    @Override
    public String getEventId() {
        return "0100148";
    }

    public final void pausePlayTiming() {
        // A zero resumeTimestamp means timing is stopped, so a repeat pause adds nothing. A null
        // playedDuration stays null. Example: resumed at 10000 and paused at 12500 adds 2500 ms.
        if (this.resumeTimestamp == 0) {
            return;
        }
        Long l = this.playedDuration;
        this.playedDuration = l != null ? Long.valueOf(l.longValue() + (SystemClock.elapsedRealtime() - this.resumeTimestamp)) : null;
        this.resumeTimestamp = 0L;
    }
}
