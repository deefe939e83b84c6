/*
 * Wraps one countdown timer and forwards its ticks and its completion to whichever TimerListener
 * is set at that moment. Callers assign listener, then call start; the listener can be swapped or
 * cleared at any time because each callback reads the field when it fires.
 */
package app.media.transfer;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *  倒计时相关管理类
 */
@Metadata
public final class CountdownManager {
    public TimerListener listener;
    public static volatile CountdownManager instance;
    public static final Companion Companion = new Companion(null);
    public final CountDownTimer2 timer = new CountDownTimer2(60000L, 1000L, 100L);

    @Metadata
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    @Metadata
    public interface TimerListener {
        void finishTimer();

        void updateTime(int i);
    }

    /** Starts the countdown; each tick reaches listener.updateTime and its end listener.finishTimer. */
    public void start() {
        timer.startWithListener(new CountDownTimer2.TickListener() {
            @Override
            public void onTick(int seconds) {
                // A null listener is tolerated: the timer keeps ticking but nobody is notified.
                if (listener != null) {
                    listener.updateTime(seconds);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.finishTimer();
                }
            }
        });
    }
}
