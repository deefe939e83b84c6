/*
 * Repositions a TaskInfoView after each layout pass. First it shifts x by the change in width so
 * the right edge stays where it was. Then it pulls the view back if its right or bottom edge
 * passes availableRect. Finally it stores the current width in edgeMargin, so the next call can
 * measure the change in width.
 */
package solritix.taskinfo.ui;

import android.view.View;

import com.yy.huanju.solritix.component.taskinfo.TaskInfoView;

import kotlin.jvm.internal.Intrinsics;

public final class TaskInfoLayoutListener implements View.OnLayoutChangeListener {
    public final TaskInfoView taskInfoView;

    // Keeps the view inside the available area when its size changes.
    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        TaskInfoView infoView = this.taskInfoView;
        int defaultZIndex = TaskInfoView.DEFAULT_Z_INDEX;
        Intrinsics.checkNotNullParameter(infoView, "this$0");
        // edgeMargin holds the previous width. For example, x=100, edgeMargin=50 and width=80 give
        // v = 100+50-80 = 70, so the right edge stays at 150; negative results clamp to 0.
        float v = Math.max(0.0f, infoView.getX() + (infoView.edgeMargin - infoView.getWidth()));
        float y = infoView.getY();
        float x = (infoView.getX() + infoView.getWidth()) - infoView.availableRect.right;
        // An overflow past availableRect.right replaces v entirely with the current x minus the
        // overflow. For example, x=100, width=80 and right=170 give 90.
        if (x > 0.0f) {
            v = infoView.getX() - x;
        }
        float y2 = (infoView.getY() + infoView.getHeight()) - infoView.availableRect.bottom;
        if (y2 > 0.0f) {
            y = infoView.getY() - y2;
        }
        boolean sameX = v == infoView.getX();
        boolean sameY = y == infoView.getY();
        // setX and setY are called only when a coordinate changed, which avoids extra updates on
        // layouts that need no move.
        if (!sameX || !sameY) {
            int newLeft = (int) v;
            int newTop = (int) y;
            infoView.setX(newLeft);
            infoView.setY(newTop);
        }
        // Must come after the adjustment, so the next layout change compares against this width.
        infoView.edgeMargin = infoView.getWidth();
    }

    public TaskInfoLayoutListener(TaskInfoView taskInfoView) {
        this.taskInfoView = taskInfoView;
    }
}
