/*
 * Ties a CountDownTimer2 to the treasure banner. The banner is hidden when the countdown finishes,
 * or early when another banner is queued.
 */
package q.y.a.room.treasure;

import com.yy.huanju.chatroom.treasure.TreasureBannerManager;

import app.media.transfer.CountDownTimer2;

public final class TreasureBannerCountdownListener implements CountDownTimer2.TickListener {
    public final CountDownTimer2 countdown;

    public TreasureBannerCountdownListener(CountDownTimer2 countDownTimer) {
        this.countdown = countDownTimer;
    }

    @Override
    public void onFinish() {
        CountDownTimer2 countDownTimer = countdown;
        // Clearing the listener before cancel detaches this object from the timer, so it stops
        // receiving ticks.
        countDownTimer.listener = null;
        countDownTimer.cancel();
        TreasureBannerManager.INSTANCE.hideBanner();
    }

    @Override
    public void onTick(int leftSeconds) {
        // leave early when another banner is queued and at most 3 s remain
        if (((long) leftSeconds) * 1000 <= 3000 && !TreasureBannerManager.queue.isEmpty()) {
            CountDownTimer2 countDownTimer = countdown;
            countDownTimer.listener = null;
            countDownTimer.cancel();
            TreasureBannerManager.INSTANCE.hideBanner();
        }
    }
}
