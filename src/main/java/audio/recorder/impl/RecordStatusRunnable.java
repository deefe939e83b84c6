/*
 * Turns one posted SDK status event into recorder state changes and callback reports. eventType
 * picks the branch, eventArg refines it, and extra is forwarded to each report made. Status 9
 * begins a recording, 10 ends it, 11 reports progress, and the rest become numbered errors or
 * warnings.
 */
package audio.recorder.impl;

import audio.recorder.api.AudioRecorder;
import app.util.CommonUtils;

import com.yy.huanju.audio.impl.AudioRecordImpl;

// Handles one status event of the local audio SDK on the recorder's thread
public final class RecordStatusRunnable implements Runnable {
    /**
     * Only values 1 to 11 are handled; any other value falls to the default branch and is dropped.
     */
    public final int eventType;
    /**
     * Holds a sub-code for statuses 1, 8 and 10, the value stored as delayMs for 9, and the play
     * position for 11.
     */
    public final int eventArg;
    public final AudioRecordImpl recorder;
    public final int extra;

    public RecordStatusRunnable(int eventType, int eventArg, AudioRecordImpl recorder, int extra) {
        this.eventType = eventType;
        this.eventArg = eventArg;
        this.recorder = recorder;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int callbackArg1 = this.eventType;
        int callbackArg2 = this.eventArg;
        AudioRecordImpl recorder = this.recorder;
        int callbackArg3 = this.extra;
        switch (callbackArg1) {
            // Sub-codes 0 and 1 map to errors 100 and 101; any other sub-code is logged with no
            // report. Status 8 follows the same pattern with 104 and 105.
            case 1:
                if (callbackArg2 == 0) {
                    recorder.reportError(100, callbackArg3);
                    return;
                } else if (callbackArg2 != 1) {
                    CommonUtils.logErrorStr("status 1. error data:", callbackArg2, "AudioRecordImpl");
                    return;
                } else {
                    recorder.reportError(101, callbackArg3);
                    return;
                }
            // Statuses 2 and 4 are the only ones reported as warnings.
            case 2:
                recorder.reportWarning(109, callbackArg3);
                return;
            case 3:
                recorder.reportError(102, callbackArg3);
                return;
            case 4:
                recorder.reportWarning(110, callbackArg3);
                return;
            case 5:
                recorder.reportError(103, callbackArg3);
                return;
            case 6:
                recorder.reportError(106, callbackArg3);
                return;
            case 7:
                recorder.reportError(107, callbackArg3);
                return;
            case 8:
                if (callbackArg2 == 0) {
                    recorder.reportError(104, callbackArg3);
                    return;
                } else if (callbackArg2 != 1) {
                    CommonUtils.logErrorStr("status 8. error data:", callbackArg2, "AudioRecordImpl");
                    return;
                } else {
                    recorder.reportError(105, callbackArg3);
                    return;
                }
            case 9:
                // recordTimeMs is reset only when extra is 0, and recording becomes true only
                // after the success report goes out.
                if (callbackArg3 == 0) {
                    recorder.recordTimeMs = 0;
                }
                recorder.delayMs = callbackArg2;
                recorder.reportSuccess(callbackArg2, callbackArg3);
                recorder.recording = true;
                return;
            case 10:
                // -1 and -2 fail with error 108; 0 and 1 both finish, with finishRecord told true
                // only for 0; any other value is only logged.
                if (callbackArg2 == -2 || callbackArg2 == -1) {
                    recorder.reportError(108, callbackArg3);
                    return;
                } else if (callbackArg2 == 0 || callbackArg2 == 1) {
                    // With extra 0, a final progress report at the current play position goes out
                    // before finishRecord runs.
                    if (callbackArg3 == 0) {
                        CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("record time is  "), recorder.recordTimeMs, "AudioRecordImpl");
                        AudioRecorder.RecorderCallback callback = recorder.callback;
                        if (callback != null) {
                            int playCurrent = recorder.getLocalSdk().getLocalPlayPosition();
                            // A zero delayMs is replaced by the play file's duration and kept, so
                            // later reports reuse it; e.g. delayMs 0 with a 30000 ms file sends
                            // onProgress(pos, 30000, 0).
                            if (recorder.delayMs == 0) {
                                recorder.delayMs = recorder.getLocalSdk().getLocalPlayFileDuration();
                            }
                            callback.onProgress(playCurrent, recorder.delayMs, callbackArg3);
                        }
                    }
                    recorder.finishRecord(callbackArg3, callbackArg2 == 0);
                    recorder.recording = false;
                    return;
                } else {
                    CommonUtils.logInfoStr("status 10. error data:", callbackArg2, "AudioRecordImpl");
                    return;
                }
            case 11:
                // eventArg is stored as recordTimeMs only for extra 0, yet onProgress is sent for
                // any extra.
                if (callbackArg3 == 0) {
                    recorder.recordTimeMs = callbackArg2;
                }
                AudioRecorder.RecorderCallback callback = recorder.callback;
                if (callback != null) {
                    if (recorder.delayMs == 0) {
                        recorder.delayMs = recorder.getLocalSdk().getLocalPlayFileDuration();
                    }
                    callback.onProgress(callbackArg2, recorder.delayMs, callbackArg3);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
