/*
 * Layout-change listener that repositions a floating view after its size changes. The view keeps
 * its right edge where it was and stays inside view.area, with bottomOffset reserved at the
 * bottom. The new width is then saved in savedValue as the baseline for the next change.
 */
package app.chatroom.seatselect;

import android.view.View;

import com.yy.huanju.component.numeric.view.VelteNorView;

import kotlin.jvm.internal.Intrinsics;

public final class VelteNorLayoutListener implements View.OnLayoutChangeListener {
    public final VelteNorView view;

    public VelteNorLayoutListener(VelteNorView velteNorView) {
        this.view = velteNorView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        VelteNorView velteNorView = this.view;
        boolean expanded = VelteNorView.isExpanded;
        Intrinsics.checkNotNullParameter(velteNorView, "this$0");
        // Shifting x by (savedValue minus the new width) keeps the right edge fixed, clamped at 0;
        // for example, x 500 with old width 200 and new width 300 gives x 400.
        float max = Math.max(0.0f, velteNorView.getX() + (velteNorView.savedValue - velteNorView.getWidth()));
        float y = velteNorView.getY();
        // keep the view inside its allowed area after a size change
        float overflowRight = max + velteNorView.getWidth() - velteNorView.area.right;
        if (overflowRight > 0.0f) {
            max = max - overflowRight;
        }
        // Adding bottomOffset means the bottom edge must stay at least bottomOffset above
        // area.bottom.
        float overflowBottom = velteNorView.getY() + velteNorView.getHeight() - velteNorView.area.bottom + velteNorView.bottomOffset;
        if (overflowBottom > 0.0f) {
            y = (int) (velteNorView.getY() - overflowBottom);
        }
        velteNorView.getX();
        velteNorView.getY();
        // setPosition is called only when either coordinate actually changed, so an unchanged
        // layout triggers no move.
        if (max != velteNorView.getX() || y != velteNorView.getY()) {
            velteNorView.setPosition((int) max, (int) y);
        }
        // This runs on every layout change, so the next call measures against this width.
        velteNorView.savedValue = velteNorView.getWidth();
    }
}
