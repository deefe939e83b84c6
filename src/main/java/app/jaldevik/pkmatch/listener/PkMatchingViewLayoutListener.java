package app.jaldevik.pkmatch.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.jaldevik.template.brateza.view.match.PkMatchingView;

import app.core.DensityUtils;

/**
 * Keeps the matching view inside availableRect after each layout pass, and stores the width it was
 * laid out with in matchState.
 */
public final class PkMatchingViewLayoutListener implements View.OnLayoutChangeListener {
    public final PkMatchingView matchingView;

    public PkMatchingViewLayoutListener(PkMatchingView pkMatchingView) {
        this.matchingView = pkMatchingView;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        float f;
        PkMatchingView pkMatchingView = this.matchingView;
        int i9 = PkMatchingView.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(pkMatchingView, "this$0");
        float s = pkMatchingView.getX();
        int i10 = pkMatchingView.matchState;
        int i11 = 0;
        // matchState holds the previous width, so this moves x by the width change, clamped at 0.
        // Example: old width 200, new 150, x 40 gives 90.
        float max = Math.max(0.0f, (((float) i10) - ((float) pkMatchingView.getWidth())) + s);
        float i12 = pkMatchingView.getY();
        // A positive value is how far the right edge passes availableRect.right; when it does,
        // that overflow is used instead of the width shift.
        float x2 = (pkMatchingView.getX() + pkMatchingView.getWidth()) - ((float) pkMatchingView.availableRect.right);
        if (x2 > 0.0f) {
            f = pkMatchingView.getX() - x2;
        } else {
            f = max;
        }
        float y2 = (pkMatchingView.getY() + pkMatchingView.getHeight()) - ((float) pkMatchingView.availableRect.bottom);
        // yOffset pushes the bottom limit up; y only moves up, never down.
        float f2 = y2 + pkMatchingView.yOffset;
        if (f2 > 0.0f) {
            i12 = (float) ((int) (pkMatchingView.getY() - f2));
        }
        pkMatchingView.getX();
        pkMatchingView.getY();
        if (f == pkMatchingView.getX()) {
            i11 = 1;
        }
        // The view is moved only when x or y changed, and then x also shifts 10dp left.
        if (i11 == 0 || i12 != pkMatchingView.getY()) {
            pkMatchingView.setX(((float) ((int) f)) - DensityUtils.dp2px(10.0f));
            pkMatchingView.setY((float) ((int) i12));
        }
        // Recorded after the move so the next layout pass compares against this width.
        pkMatchingView.matchState = pkMatchingView.getWidth();
    }
}
