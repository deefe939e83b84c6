/*
 * Maps an animation's time fraction to an eased value along a cubic Bezier curve that runs from
 * (0,0) to (1,1) between two control points. getInterpolation first searches the x curve for the
 * parameter at which x reaches the input, then evaluates the y curve at that parameter. The search
 * resumes from cachedIndex, so it relies on inputs rising between resets at 0 and 1.
 */
package app.chatroom.effect;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class BezierInterpolator implements Interpolator {
    public final PointF controlPoint1, controlPoint2;
    /**
     * Step (0 to 4095) where the last search stopped; the next call starts scanning from here
     * rather than from 0.
     */
    public int cachedIndex = 0;

    public BezierInterpolator(float x1, float y1, float x2, float y2) {
        this.controlPoint1 = new PointF();
        this.controlPoint1.x = x1;
        this.controlPoint1.y = y1;
        this.controlPoint2 = new PointF();
        this.controlPoint2.x = x2;
        this.controlPoint2.y = y2;
    }

    @Override
    public float getInterpolation(float input) {
        if (input == 0.0f) {
            cachedIndex = 0;
        }
        // Step through the curve in 1/4096 increments, resuming from the last match
        double time_fraction = input;
        // cachedIndex never exceeds 4095, so the loop runs at least once and always overwrites
        // time_fraction; if no step reaches the input, the last one tried (4095/4096) is used.
        for (int i = cachedIndex; i < 4096; i++) {
            time_fraction = 1.0d / 4096.0d * i;
            if (bezierValue(time_fraction, controlPoint1.x, controlPoint2.x) >= input) {
                cachedIndex = i;
                break;
            }
        }
        // Same parameter, now applied to the y controls, so the result is the curve's height where
        // x first met the input.
        double value = bezierValue(time_fraction, controlPoint1.y, controlPoint2.y);
        // Resetting at the end lets the next run of the animation scan from the start again.
        if (input == 1.0f) {
            cachedIndex = 0;
        }
        return (float) value;
    }

    public static double bezierValue(double time_fraction, double control1, double control2) {
        // Bernstein form with fixed end points 0 and 1; for t = 0.5, c1 = 0 and c2 = 1 it gives
        // 0.375·0 + 0.375·1 + 0.125 = 0.5.
        return 3.0d * time_fraction * (1.0d - time_fraction) * (1.0d - time_fraction) * control1 + 3.0d * time_fraction * time_fraction * (1.0d - time_fraction) * control2 + time_fraction * time_fraction * time_fraction;
    }
}
