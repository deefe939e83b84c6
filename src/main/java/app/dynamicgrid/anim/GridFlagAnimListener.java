/*
 * Mirrors a grid animation's run state into the DynamicGridView's gridAnimationRunning flag,
 * setting it on start and clearing it on end, with refreshAnimationState called after each change.
 */
package app.dynamicgrid.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView;

public class GridFlagAnimListener extends AnimatorListenerAdapter {
    public final DynamicGridView gridView;

    public GridFlagAnimListener(DynamicGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        gridView.gridAnimationRunning = false;
        DynamicGridView.refreshAnimationState(gridView);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        gridView.gridAnimationRunning = true;
        DynamicGridView.refreshAnimationState(gridView);
    }
}
