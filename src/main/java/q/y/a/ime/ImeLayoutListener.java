/*
 * Detects the soft keyboard from layout changes of the decor view. It stores the last bottom edge
 * in the detector, where -1 means no layout has been seen yet. When the bottom moves, it estimates
 * the keyboard height and compares it with the detector's lazy minimum to decide whether the
 * keyboard is visible. It then tells every observer that the keyboard was shown, was hidden, or
 * changed height.
 */
package q.y.a.ime;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.widget.windows.ImeDetector;

public final class ImeLayoutListener implements View.OnLayoutChangeListener {
    public final ImeDetector detector;
    public final View decorView;

    public ImeLayoutListener(ImeDetector detector, View view) {
        this.detector = detector;
        this.decorView = view;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ImeDetector detector = this.detector;
        View decorView = this.decorView;
        Intrinsics.checkNotNullParameter(detector, "this$0");
        int lastBottom = detector.lastMeasuredHeight;
        detector.lastMeasuredHeight = bottom;
        // The first layout only records the starting bottom edge. No observer is called.
        if (lastBottom != -1) {
            if (lastBottom == bottom) {
                return;
            }
            Intrinsics.checkNotNullExpressionValue(decorView, "decorView");
            int measuredHeight = detector.activity.getWindow().getDecorView().getMeasuredHeight();
            int[] locations = new int[2];
            decorView.getLocationOnScreen(locations);
            // The keyboard height is the window's measured height minus the new bottom, minus the
            // view's top on screen. For example, 2400 - 1500 - 0 = 900, which counts as visible if
            // it is above the minimum.
            int imeHeight = (measuredHeight - bottom) - locations[1];
            boolean wasVisible = detector.imeVisible;
            detector.imeVisible = imeHeight > ((Number) detector.imeMinHeightLazy.getValue()).intValue();
            // A change in visibility sends either shown with the height or hidden. If the keyboard
            // stays visible, only the new height is sent. If it stays hidden, nothing is sent.
            if (wasVisible != detector.imeVisible) {
                if (detector.imeVisible) {
                    for (ImeObserver imeObserver : detector.observers) {
                        imeObserver.onImeShown(imeHeight);
                    }
                    return;
                }
                for (ImeObserver imeObserver2 : detector.observers) {
                    imeObserver2.onImeHidden();
                }
            } else if (detector.imeVisible) {
                for (ImeObserver imeObserver3 : detector.observers) {
                    imeObserver3.onImeHeightChanged(imeHeight);
                }
            }
        }
    }
}
