/*
 * Interpolates between two Rects edge by edge for property animations and builds a new Rect on
 * each call. The grid passed to the constructor is not kept.
 */
package app.dynamicgrid.anim;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView;

public class RectEvaluator implements TypeEvaluator {

    public RectEvaluator(DynamicGridView gridView) {
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        return new Rect(interpolate(start.left, end.left, fraction),
                interpolate(start.top, end.top, fraction),
                interpolate(start.right, end.right, fraction),
                interpolate(start.bottom, end.bottom, fraction)
        );
    }

    public int interpolate(int start, int end, float fraction) {
        // Linear interpolation, truncated toward zero by the cast: start 10, end 20 and fraction
        // 0.25 give (int) 12.5 = 12.
        return (int)(start + fraction * (end - start));
    }
}
