/*
 * Drives the countdown of a displayed banner. Each tick updates the number shown on the banner. At
 * the finish, the banner slides up out of view, and at the end of that slide the queue removes it
 * and shows the next entry.
 */
package app.ralrodex;

import android.animation.ObjectAnimator;

import com.yy.huanju.ralroDex.RalroDexBanner;

import app.media.transfer.CountDownTimer2;

@kotlin.Metadata
public final class BannerCountdownListener implements CountDownTimer2.TickListener {
    public final CountDownTimer2 timer;

    public BannerCountdownListener(CountDownTimer2 timer) {
        this.timer = timer;
    }

    @Override
    public void onFinish() {
        // The listener is detached before cancelling, so this timer keeps no path back into this
        // object once its run is over.
        CountDownTimer2 countDownTimer2 = this.timer;
        countDownTimer2.listener = null;
        countDownTimer2.cancel();
        RalroDexBanner ralroDexBanner = RalroDexQueue.banner;
        if (ralroDexBanner != null) {
            // This slide is the reverse of the show slide in RalroDexQueue: from the resting
            // position up by one full banner height.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(ralroDexBanner, "translationY", 0.0f, -RalroDexQueue.bannerHeight);
            objectAnimator.setDuration(300L);
            RalroDexQueue.hideAnimator = objectAnimator;
            objectAnimator.addListener(new AnimationEndListener());
            ObjectAnimator objectAnimator2 = RalroDexQueue.hideAnimator;
            if (objectAnimator2 != null) {
                objectAnimator2.start();
            }
        }
    }

    @Override
    public void onTick(int i) {
        RalroDexBanner ralroDexBanner = RalroDexQueue.banner;
        if (ralroDexBanner != null) {
            ralroDexBanner.setCountDown(i);
        }
    }

    /** At the end of the hide slide the banner is taken down and the next queued one is shown. */
    static final class AnimationEndListener extends android.animation.AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            // restartQueue removes the banner view and resets the shared state before it tries the
            // next entry.
            RalroDexQueue.instance.restartQueue();
        }
    }
}
