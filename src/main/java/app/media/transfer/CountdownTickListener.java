/*
 * Separate tick listener for CountdownManager's timer that relays ticks and the finish event to
 * the manager's current TimerListener and, on finish, tears the timer down.
 */
package app.media.transfer;

import kotlin.Metadata;

@Metadata
public final class CountdownTickListener implements CountDownTimer2.TickListener {

    public final CountdownManager manager;

    public CountdownTickListener(CountdownManager countdownManager) {
        this.manager = countdownManager;
    }

    @Override
    public void onFinish() {
        CountdownManager.TimerListener timerListener = manager.listener;
        if (timerListener != null) {
            timerListener.finishTimer();
        }
        // Cancelling and clearing the timer's listener after notifying means no further callbacks
        // reach this object.
        manager.timer.cancel();
        manager.timer.listener = null;
    }

    @Override
    public void onTick(int time) {
        CountdownManager.TimerListener timerListener = manager.listener;
        if (timerListener != null) {
            timerListener.updateTime(time);
        }
    }
}
