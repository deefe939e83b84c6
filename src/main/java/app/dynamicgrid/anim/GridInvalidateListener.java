/*
 * Invalidates the DynamicGridView on every update of a ValueAnimator, so the grid redraws as the
 * animated value changes.
 */
package app.dynamicgrid.anim;

import android.animation.ValueAnimator;

import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView;

public class GridInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DynamicGridView gridView;

    public GridInvalidateListener(DynamicGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        gridView.invalidate();
    }
}
