/*
 * Moves the floating mini room view by each drag step and reports where it ends up. The
 * MiniRoomFloatView controller holds all the shared state read here: the view, the activity, the
 * limits maxX and maxY, the top inset edgeInset, and the static relative fractions. onMove adds
 * the step to the view's left and top margins and clamps both to those limits. It applies the new
 * params and then passes the final top-left corner to setRelativePosition. The clamping is written
 * out the same way for FrameLayout, RelativeLayout and LinearLayout params.
 */
package app.minroom;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yy.huanju.minroom.ChatRoomMinView;

public class MinRoomDragListener implements ChatRoomMinView.LocationListener {
    /**
     * Holds the view and the bounds read on each move; kept final, so this listener stays tied to
     * one controller.
     */
    public final MiniRoomFloatView controller;

    public MinRoomDragListener(MiniRoomFloatView controller) {
        this.controller = controller;
    }

    /**
     * x and y are deltas added to the current margins, not absolute coordinates, so steps add up
     * across calls during one drag.
     */
    @Override
    public void onMove(int x, int y) {
        int l;
        int t;
        RelativeLayout miniRoomLayout = this.controller.miniView;
        // Nothing is moved or reported while the view or activity is missing.
        if (miniRoomLayout == null || this.controller.activity == null) {
            return;
        }
        ViewGroup.LayoutParams lp = miniRoomLayout.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) lp;
            frameLayoutParams.leftMargin += x;
            frameLayoutParams.topMargin += y;
            // Left is kept in [0, maxX]; for example, margin 10 with x = -25 gives -15, clamped to
            // 0, and with maxX 600 a margin of 590 plus 30 gives 620, clamped to 600.
            if (frameLayoutParams.leftMargin <= 0) {
                frameLayoutParams.leftMargin = 0;
            } else if (frameLayoutParams.leftMargin >= this.controller.maxX) {
                frameLayoutParams.leftMargin = this.controller.maxX;
            }
            // Top is kept in [edgeInset, maxY] rather than starting at 0, so the view cannot be
            // dragged above the inset.
            if (frameLayoutParams.topMargin <= this.controller.edgeInset) {
                frameLayoutParams.topMargin = this.controller.edgeInset;
            } else if (frameLayoutParams.topMargin >= this.controller.maxY) {
                frameLayoutParams.topMargin = this.controller.maxY;
            }
            l = frameLayoutParams.leftMargin;
            t = frameLayoutParams.topMargin;
            // The params object was changed in place; setting it again makes the view lay out at
            // the new margins.
            this.controller.miniView.setLayoutParams(frameLayoutParams);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) lp;
            relativeLayoutParams.leftMargin += x;
            relativeLayoutParams.topMargin += y;
            if (relativeLayoutParams.leftMargin <= 0) {
                relativeLayoutParams.leftMargin = 0;
            } else if (relativeLayoutParams.leftMargin >= this.controller.maxX) {
                relativeLayoutParams.leftMargin = this.controller.maxX;
            }
            if (relativeLayoutParams.topMargin <= this.controller.edgeInset) {
                relativeLayoutParams.topMargin = this.controller.edgeInset;
            } else if (relativeLayoutParams.topMargin >= this.controller.maxY) {
                relativeLayoutParams.topMargin = this.controller.maxY;
            }
            l = relativeLayoutParams.leftMargin;
            t = relativeLayoutParams.topMargin;
            this.controller.miniView.setLayoutParams(relativeLayoutParams);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) lp;
            linearLayoutParams.leftMargin += x;
            linearLayoutParams.topMargin += y;
            if (linearLayoutParams.leftMargin <= 0) {
                linearLayoutParams.leftMargin = 0;
            } else if (linearLayoutParams.leftMargin >= this.controller.maxX) {
                linearLayoutParams.leftMargin = this.controller.maxX;
            }
            if (linearLayoutParams.topMargin <= this.controller.edgeInset) {
                linearLayoutParams.topMargin = this.controller.edgeInset;
            } else if (linearLayoutParams.topMargin >= this.controller.maxY) {
                linearLayoutParams.topMargin = this.controller.maxY;
            }
            l = linearLayoutParams.leftMargin;
            t = linearLayoutParams.topMargin;
            this.controller.miniView.setLayoutParams(linearLayoutParams);
        } else {
            // Params without margins fall here: the view is not moved, and the reported position
            // comes from the stored fractions, e.g. width 1080 × relativeX 0.5 gives 540.
            l = (int) (this.controller.getScreenWidth() * MiniRoomFloatView.relativeX);
            t = (int) (this.controller.getScreenHeight() * MiniRoomFloatView.relativeY);
        }
        // Called on every path that passes the null guard, with the clamped or fallback position.
        this.controller.setRelativePosition(l, t);
    }
}
