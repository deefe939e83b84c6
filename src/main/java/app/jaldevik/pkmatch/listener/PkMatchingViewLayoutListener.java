/*
 * After each layout pass, moves the PK matching view back inside its available rect. It shifts
 * left when the right edge passes availableRect.right; otherwise it keeps the right edge where it
 * was when the width changed. It shifts up when the bottom plus yOffset passes
 * availableRect.bottom. matchState carries the width from the previous layout between calls.
 */
package app.jaldevik.pkmatch.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingView;

import app.core.DensityUtils;

public final class PkMatchingViewLayoutListener implements View.OnLayoutChangeListener {
    public final PkMatchingView matchingView;

    public PkMatchingViewLayoutListener(PkMatchingView pkMatchingView) {
        this.matchingView = pkMatchingView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        float newX;
        PkMatchingView pkMatchingView = this.matchingView;
        int i9 = PkMatchingView.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(pkMatchingView, "this$0");
        float s = pkMatchingView.getX();
        int previousWidth = pkMatchingView.matchState;
        int xUnchanged = 0;
        // This keeps the old right edge. With x 100, a previous width of 200 and a new width of
        // 240, the result is max(0, 200 - 240 + 100) = 60, so the right edge stays at 300. Results
        // below 0 are clamped to 0.
        float max = Math.max(0.0f, (((float) previousWidth) - ((float) pkMatchingView.getWidth())) + s);
        float newY = pkMatchingView.getY();
        float x2 = (pkMatchingView.getX() + pkMatchingView.getWidth()) - ((float) pkMatchingView.availableRect.right);
        // Overflowing the right bound takes priority over keeping the right edge. A right edge 30
        // past the bound moves x left by exactly 30.
        if (x2 > 0.0f) {
            newX = pkMatchingView.getX() - x2;
        } else {
            newX = max;
        }
        float y2 = (pkMatchingView.getY() + pkMatchingView.getHeight()) - ((float) pkMatchingView.availableRect.bottom);
        float bottomOverflow = y2 + pkMatchingView.yOffset;
        // yOffset counts as extra height, so the view is moved up until bottom plus yOffset fits.
        if (bottomOverflow > 0.0f) {
            newY = (float) ((int) (pkMatchingView.getY() - bottomOverflow));
        }
        pkMatchingView.getX();
        pkMatchingView.getY();
        if (newX == pkMatchingView.getX()) {
            xUnchanged = 1;
        }
        // The position is written only when X or Y would change. When it is written, X is moved a
        // further 10 dp left, and both values are cut to whole pixels.
        if (xUnchanged == 0 || newY != pkMatchingView.getY()) {
            pkMatchingView.setX(((float) ((int) newX)) - DensityUtils.dp2px(10.0f));
            pkMatchingView.setY((float) ((int) newY));
        }
        // The width is recorded last, so the next call compares against this layout's width.
        pkMatchingView.matchState = pkMatchingView.getWidth();
    }
}
