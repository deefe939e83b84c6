/*
 * Tracks a view animation on a DynamicGridView: it sets the grid's viewAnimationRunning flag on
 * start and clears it on end, calling DynamicGridView.refreshAnimationState after each change.
 */
package app.dynamicgrid.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.huanju.widget.gridview.dynamicgrid.DynamicGridView;

public class GridDragStartListener extends AnimatorListenerAdapter {
    public final DynamicGridView gridView;
    public final View dragView;

    public GridDragStartListener(DynamicGridView gridView, View dragView) {
        this.gridView = gridView;
        this.dragView = dragView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        gridView.viewAnimationRunning = false;
        DynamicGridView.refreshAnimationState(gridView);
        // Runs only after the flag is cleared and the state refreshed, and hands the dragged view
        // back to the grid.
        gridView.onViewAnimationEnd(dragView);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        gridView.viewAnimationRunning = true;
        DynamicGridView.refreshAnimationState(gridView);
    }
}
