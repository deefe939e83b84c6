/*
 * Counts how often each depth from 1 to 7 is reported, in two separate arrays for pin and password
 * marks that a delayed runnable clears after ten seconds without a new mark. Each mark cancels and
 * reposts that reset on the shared handler, so counts only survive a continuous burst of marks.
 * When one depth passes 8 marks within a burst, the counts are written into a string and the array
 * is dropped so counting starts over.
 */
package app.push.util;

import app.logging.Logger;

public class DepthTracker {

    public int[] pinDepths;
    public Runnable resetPinRunnable = new Runnable() {
        @Override
        public void run() {
            pinDepths = null;
        }
    };

    public int[] passwordDepths;
    public Runnable resetPasswordRunnable = new Runnable() {
        @Override
        public void run() {
            passwordDepths = null;
        }
    };

    /**
     * Depth 0, negatives and values of 8 or more are ignored, yet still restart the ten-second
     * reset timer and create the array.
     */
    public void markPinDepth(int depth) {
        try {
            solrilin.AppUtils.getOtherHandler().removeCallbacks(resetPinRunnable);
            solrilin.AppUtils.getOtherHandler().postDelayed(resetPinRunnable, 10 * 1000);
            if (pinDepths == null) {
                pinDepths = new int[8];
            }
            if (depth <= 0 || depth >= pinDepths.length) {
                return;
            }
            // Example: the ninth mark of depth 3 within one burst makes pinDepths[3] equal 9,
            // which exceeds 8 and clears the array.
            pinDepths[depth]++;

            if (pinDepths[depth] > 8) {
                try {
                    StringBuilder sb = new StringBuilder();
                    for (int i : pinDepths) {
                        sb.append(i).append(", ");
                    }

                    pinDepths = null;
                } catch (Exception e) {
                    Logger.i("CrazyHelper", "do report check pin code failed", e);
                }
            }
        } catch (Exception e) {
            Logger.i("CrazyHelper", "mark check pin code depth failed", e);
        }
    }

    public void markPasswordDepth(int depth) {
        try {
            solrilin.AppUtils.getOtherHandler().removeCallbacks(resetPasswordRunnable);
            solrilin.AppUtils.getOtherHandler().postDelayed(resetPasswordRunnable, 10 * 1000);
            if (passwordDepths == null) {
                passwordDepths = new int[8];
            }

            if (depth <= 0 || depth >= passwordDepths.length) {
                return;
            }
            passwordDepths[depth]++;

            if (passwordDepths[depth] > 8) {
                try {
                    StringBuilder sb = new StringBuilder();
                    for (int i : passwordDepths) {
                        sb.append(i).append(", ");
                    }

                    passwordDepths = null;
                } catch (Exception e) {
                    Logger.i("CrazyHelper", "do report login with password failed", e);
                }
            }
        } catch (Exception e) {
            Logger.i("CrazyHelper", "mark login with password depth failed", e);
        }
    }


    public static DepthTracker INSTANCE = new DepthTracker();
}
