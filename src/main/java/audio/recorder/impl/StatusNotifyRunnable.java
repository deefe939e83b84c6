/*
 * Reports success again with the recorder's stored delayMs and an extra of 0, matching the shape
 * of a status-9 report.
 */
package audio.recorder.impl;

import com.yy.huanju.audio.impl.AudioRecordImpl;

public final class StatusNotifyRunnable implements Runnable {
    public final AudioRecordImpl recorder;

    public StatusNotifyRunnable(AudioRecordImpl recorder) {
        this.recorder = recorder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.recorder.reportSuccess(this.recorder.delayMs, 0);
    }
}
