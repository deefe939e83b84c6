/*
 * Sends every message from the local audio SDK's log listener to the app logger at error level,
 * tagged AudioRecordImpl, whatever its content.
 */
package audio.recorder.impl;

import app.logging.Logger;

import com.yy.huanju.audio.impl.AudioRecordImpl;

import k0.a.r.localaudio.LocalLog;

public final class LogCallbackAdapter implements LocalLog.LogListener {
    public final AudioRecordImpl recorder;

    public LogCallbackAdapter(AudioRecordImpl recorder) {
        this.recorder = recorder;
    }

    @Override // k0.a.r.localaudio.LocalLog.LogListener
    public void logMessage(String msg) {
        Logger.e("AudioRecordImpl", msg);
    }
}
