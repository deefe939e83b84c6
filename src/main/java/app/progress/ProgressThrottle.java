/*
 * Filters a stream of progress values and passes only some of them, on the main thread, to a
 * ProgressCallback. A value is reported when it is above limit, or when it is more than step above
 * the value given on the previous call. A null callback turns reporting off, though lastValue is
 * still tracked. The interval is stored for getInterval.
 */
package app.progress;

import app.apm.util.AppUtils2;

public final class ProgressThrottle implements ProgressListener {
        public final ProgressCallback callback;
        public final long interval;
        public final int limit;
        public final int step;
        /**
         * Starts at 0 and is overwritten on every call, reported or not, so the step test compares
         * consecutive values. With step 200: 0 then 150 sends nothing, and a following 400 is sent
         * because 400 - 150 = 250 > 200.
         */
        public int lastValue;
    
        @Override
        public void onProgress(int nextValue) {
            boolean toNotify;
            boolean overMax = nextValue > this.limit;
            if (overMax) {
                toNotify = true;
            } else {
                int diff = nextValue - this.lastValue;
                // A difference exactly equal to step is not reported, and a falling value never
                // passes this test.
                toNotify = diff > this.step;
            }
            if (toNotify) {
                if (this.callback != null) {
                    AppUtils2.runOnMainThread(new ProgressTask(this.callback, nextValue));
                }
            }
            this.lastValue = nextValue;
        }
    
        @Override
        public long getInterval() {
            return this.interval;
        }
    
        public ProgressThrottle(int limit, ProgressCallback callback2, int step2, long intervalMs) {
            this.limit = limit;
            this.callback = callback2;
            this.step = step2;
            this.interval = intervalMs;
        }

    // The defaults of every value: limit 700, step 200, interval 5000 ms, no callback.
    public ProgressThrottle() {
        // 13 is 1 | 4 | 8, so all three defaults apply and the zero arguments are ignored.
        this(0, null, 0, 0L, 13);
    }

    // mask bits 1, 4 and 8 select the default limit, step and interval
    public ProgressThrottle(int limit, ProgressCallback callback, int step, long interval, int mask) {
        if ((mask & 1) != 0) {
            this.limit = 700;
        } else {
            this.limit = limit;
        }

        if ((mask & 4) != 0) {
            this.step = 200;
        } else {
            this.step = step;
        }

        if ((mask & 8) != 0) {
            this.interval = 5000L;
        } else {
            this.interval = interval;
        }
        // The callback is kept as given; a null callback means no notifications.
        this.callback = callback;
    }
}
