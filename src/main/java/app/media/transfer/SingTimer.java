/*
 * Main-thread tick counter. Each message with what 50 adds 50 ms to elapsedTime, reports the total
 * to the listener, and reschedules itself on the next 50 ms uptime boundary. This continues until
 * reset removes all messages.
 */
package app.media.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public final class SingTimer {
    public MusicProgressListener action;
    public Handler handler;
    public long elapsedTime = 0;

    public SingTimer(final long duration) {
        final Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                if (50 == message.what) {
                    SingTimer timer = SingTimer.this;
                    // The count grows by ticks, not measured time, so the first tick after start
                    // reports 50 even though it runs immediately.
                    long elapsed = timer.elapsedTime += 50;
                    MusicProgressListener listener = timer.action;
                    if (listener != null) {
                        listener.onProgress(elapsed);
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Schedule the next tick on the next 50 ms boundary.
                    long curNextTickTime = uptimeMillis - (uptimeMillis % ((long) 50)) + ((long) 50);
                    // Removes any extra queued tick so only one stays pending.
                    removeMessages(50);
                    sendEmptyMessageAtTime(50, curNextTickTime);
                }
            }
        };
    }

    public final void reset() {
        this.action = null;
        this.elapsedTime = 0;
        // Clears the listener and every queued message, which stops the tick chain.
        this.handler.removeCallbacksAndMessages(null);
    }

    public final void start(MusicProgressListener iRennoRexTimerAction) {
        this.action = iRennoRexTimerAction;
        this.elapsedTime = 0;
        // Restarting drops any pending tick and sends one at once, so the count restarts from 0
        // without a second chain running.
        this.handler.removeMessages(50);
        this.handler.sendEmptyMessage(50);
    }
}
