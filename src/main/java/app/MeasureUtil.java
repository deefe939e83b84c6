/*
 * Measures a view with AT_MOST specs, since Integer.MIN_VALUE equals MeasureSpec.AT_MOST, and
 * returns the measured width and height as a Pair.
 */
package app;

import android.view.View;

import kotlin.Metadata;
import kotlin.Pair;

@Metadata
public final class MeasureUtil {
    public static final Pair<Integer, Integer> measureView(View view, int maxWidth, int maxHeight) {
        view.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, Integer.MIN_VALUE),
                View.MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE));
        return new Pair<>(view.getMeasuredWidth(), view.getMeasuredHeight());
    }
}
