/*
 * A countdown driven by a main-looper Handler. start stores an absolute finishTime on the
 * elapsedRealtime clock, reports the first tick, and posts a message. Each message recomputes the
 * time left and takes one of three paths: it finishes; it schedules a last message at the exact
 * end; or it reports a tick and schedules the next message tickDelay after that tick began. cancel
 * sets paused and drops pending messages. Both setters call cancel, so new values take effect only
 * on the next start.
 */
package app.media.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class CountDownTimer2 {
    public final Handler handler;
    /**
     * Total length in milliseconds; it is counted from the moment start or startWithListener runs.
     */
    public long millisInFuture;
    public boolean paused;
    public TickListener listener;
    /**
     * Absolute end time in elapsedRealtime milliseconds. Ticks are derived from this value rather
     * than counted, so late messages do not shift the end.
     */
    public long finishTime;
    public long tickMillis;
    /**
     * Spacing between tick messages. It is separate from tickMillis, which is only the divisor for
     * the reported tick number.
     */
    public long tickDelay;

    /**
     * This constructor leaves millisInFuture, tickMillis and tickDelay at zero, so they must be
     * set through setMillisInFuture and setCountDownInterval before starting.
     */
    public CountDownTimer2() {
        this.paused = false;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (CountDownTimer2.this) {
                    if (paused) {
                        return;
                    }
                    final long millisLeft = finishTime - SystemClock.elapsedRealtime();
                    // Long division happens before floor, so tick is the number of whole intervals
                    // left; for example, 2500 ms left with a 1000 ms interval gives 2.
                    final int tick = (int) Math.floor(millisLeft / tickMillis);
                    if (millisLeft <= 0) {
                        if (listener != null) {
                            listener.onFinish();
                        }
                    } else if (millisLeft < tickMillis) {
                        if (listener != null) {
                            listener.onTick(tick);
                        }
                        // When less than one interval remains, tick is 0 and the next message is
                        // delayed by exactly millisLeft, so it arrives at finishTime and finishes.
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        if (listener != null) {
                            listener.onTick(tick);
                        }
                        // The delay is measured from before the listener ran, so the listener's
                        // run time is subtracted. For example, with tickDelay 1000 and a listener
                        // that takes 2300 ms, delay is -1300, and the loop raises it to 700 so the
                        // schedule keeps its phase.
                        long delay = lastTickStart + tickDelay - SystemClock.elapsedRealtime();
                        while (delay < 0) {
                            delay += tickDelay;
                        }
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
    }

    public CountDownTimer2(long millisInFuture, long tickMillis, long tickDelay) {
        this.paused = false;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                synchronized (CountDownTimer2.this) {
                    if (paused) {
                        return;
                    }
                    final long millisLeft = finishTime - SystemClock.elapsedRealtime();
                    final int tick = (int) Math.floor(millisLeft / CountDownTimer2.this.tickMillis);
                    if (millisLeft <= 0) {
                        if (listener != null) {
                            listener.onFinish();
                        }
                    } else if (millisLeft < CountDownTimer2.this.tickMillis) {
                        if (listener != null) {
                            listener.onTick(tick);
                        }
                        sendMessageDelayed(obtainMessage(1), millisLeft);
                    } else {
                        long lastTickStart = SystemClock.elapsedRealtime();
                        if (listener != null) {
                            listener.onTick(tick);
                        }
                        long delay = lastTickStart + CountDownTimer2.this.tickDelay - SystemClock.elapsedRealtime();
                        while (delay < 0) {
                            delay += CountDownTimer2.this.tickDelay;
                        }
                        sendMessageDelayed(obtainMessage(1), delay);
                    }
                }
            }
        };
        this.millisInFuture = millisInFuture;
        this.tickMillis = tickMillis;
        this.tickDelay = tickDelay;
    }

    public CountDownTimer2(long millisInFuture, long tickMillis) {
        // The message spacing equals the tick interval.
        this(millisInFuture, tickMillis, tickMillis);
    }

    public CountDownTimer2(long millisInFuture) {
        // The default interval is one second, so ticks count down whole seconds.
        this(millisInFuture, 1000, 1000);
    }

    public void cancel() {
        if (paused) {
            return;
        }
        // Setting paused makes a message that is already being handled return without a callback.
        paused = true;
        handler.removeMessages(1);
    }

    public CountDownTimer2 setMillisInFuture(int millis) {
        millisInFuture = millis;
        // Any running countdown stops here; the new length is used on the next start.
        cancel();
        return this;
    }

    public CountDownTimer2 setCountDownInterval(int interval) {
        tickMillis = interval;
        tickDelay = interval;
        cancel();
        return this;
    }

    public void start() {
        // Pending messages are removed first, so restarting does not leave two message chains
        // running.
        handler.removeMessages(1);
        paused = false;
        // With a listener, a zero or negative length finishes at once. With no listener, the
        // method goes on, and the first message finds no time left.
        if (millisInFuture <= 0) {
            if (listener != null) {
                listener.onFinish();
                return;
            }
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        // For example, 10000 ms with a 1000 ms interval reports 10 before the first message is
        // handled.
        int tick = (int) Math.floor(millisInFuture / tickMillis);
        if (listener != null) {
            listener.onTick(tick);
        }
        handler.sendMessage(handler.obtainMessage(1));
    }

    /**
     * The listener is called without a null check, so it must not be null.
     */
    public void startWithListener(TickListener listener) {
        this.listener = listener;
        paused = false;
        if (millisInFuture <= 0) {
            listener.onFinish();
            return;
        }
        finishTime = SystemClock.elapsedRealtime() + millisInFuture;
        int tick = (int) Math.floor(millisInFuture / tickMillis);
        listener.onTick(tick);
        handler.sendMessage(handler.obtainMessage(1));
    }

    public void startDelayed(long delayed) {
        paused = false;
        // finishTime includes the delay. No tick is reported now; the first callback comes from
        // the handler once the delay has passed, and a negative delay posts at once.
        finishTime = SystemClock.elapsedRealtime() + millisInFuture + delayed;
        handler.sendMessageDelayed(handler.obtainMessage(1), (delayed > 0 ? delayed : 0));
    }

    public interface TickListener {
        /**
         * Receives the whole number of tickMillis intervals left, which is a count of seconds only
         * when tickMillis is 1000.
         */
        void onTick(int seconds);

        void onFinish();
    }

    /**
     * Supplies an empty onFinish, so subclasses only need to implement onTick.
     */
    public abstract static class NoOpTickListener implements TickListener {

        @Override
        public void onFinish() {
        }
    }
}
