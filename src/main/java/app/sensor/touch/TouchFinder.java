package app.sensor.touch;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import app.sensor.SensorHub;
import app.view.tracking.ViewCacheStub;

/**
 * It provides method to get view at some position.
 */
public class TouchFinder {

    public static TouchFinder INSTANCE;

    /**
     * Find view at specified position.
     *
     * @param viewGroup any activity's root {@link ViewGroup} .
     * @param x         view's abscissa.
     * @param y         view's ordinate.
     * @return view.
     */
    public final View findViewAt(ViewGroup viewGroup, float x, float y) {
        final int childCount = viewGroup.getChildCount();
        for (int i = childCount - 1; i >= 0; i--) {
            final View child = viewGroup.getChildAt(i);

            // Each registered collector must be non-null, otherwise this throws.
            for (ViewCacheStub collector : SensorHub.INSTANCE.collectors) {
                Objects.requireNonNull(collector);
            }

            // check x and y
            final Rect frame = new Rect();
            child.getGlobalVisibleRect(frame);
            if (frame.contains((int) x, (int) y)) {
                // found target
                View result;
                // Descends into nested groups until a leaf, or a group with no hit child, is
                // reached.
                if (child instanceof ViewGroup) {
                    result = findViewAt((ViewGroup) child, x, y);
                } else {
                    result = child;
                }

                return result;
            }
        }

        return viewGroup;
    }
}
