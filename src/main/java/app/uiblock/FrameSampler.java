/*
 * Samples main-thread responsiveness with a self-reposting Choreographer callback. Each frame
 * closes any open sample by sending message 2 to the detector's handler. Then, while
 * FrameState.posted holds, it opens a new sample with message 1 and reposts itself 300 ms later.
 */
package app.uiblock;

import android.os.Message;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

import app.apm.util.SimpleObjectPool;

public class FrameSampler implements Choreographer.FrameCallback {
    public final FrameState state;

    public FrameSampler(FrameState state) {
        this.state = state;
    }

    @Override public void doFrame(long frameTimeNanos) {
        BlockDetector detector = state.detector;
        if (detector.collecting) {
            // FrameCallback正常回调，结束本次采样
            detector.collecting = false;
            Message message = Message.obtain();
            message.what = 2;
            // Sample duration is the ms since startTime minus the sample's start offset, e.g. 1320
            // ms after startTime with sampleStart 1000 gives 320.
            message.arg2 = (int) (SystemClock.elapsedRealtime() - detector.sampleStart - detector.startTime);
            message.obj = detector.sampleList;
            detector.handler.sendMessage(message);
        }
        // Cleared on background, and returning without reposting ends the callback chain.
        if (!state.posted) {
            // 此时已暂停采样，不再投递帧回调
            return;
        }
        BlockDetector current = state.detector;
        if (!current.collecting) {
            // 开始新一轮采样
            current.collecting = true;
            Message message = Message.obtain();
            message.what = 1;
            ArrayList list = (ArrayList) ((SimpleObjectPool) current.pool).acquire();
            // Reuses a pooled list when one is available, else a new one with capacity 12.
            message.obj = list == null ? new ArrayList<>(12) : list;
            message.arg1 = current.sampleStart = (int) (SystemClock.elapsedRealtime() - current.startTime);
            current.sampleList = message.obj;
            current.handler.sendMessage(message);
        }
        state.choreographer.postFrameCallbackDelayed(this, 300L);
    }
}
