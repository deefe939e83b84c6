/*
 * Counts down one second at a time on the main handler: each run decrements leftSeconds, reports
 * the new value to the listener and posts itself again, until paused is set.
 */
package app.countdown;

import app.core.MainThreadHandler;

import kotlin.Metadata;

@Metadata
public final class CountdownTicker implements Runnable {
    public TickListener callback;
    public int leftSeconds;
    public boolean paused;

    @Metadata
    public interface TickListener {
        void onUpdateTime(int i);
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.paused) {
            int i = this.leftSeconds;
            // Starting from 2, the listener sees 1, then 0, then -1, and the run after -1 stops
            // here without reposting.
            if (i < 0) {
                return;
            }
            this.leftSeconds = i - 1;
            TickListener tickListener = this.callback;
            if (tickListener != null) {
                tickListener.onUpdateTime(i - 1);
            }
            MainThreadHandler.mainHandler.postDelayed(this, 1000L);
        }
    }
}
