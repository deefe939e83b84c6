/*
 * Runs on the bubble's queue after showText posts it. It makes the bubble visible, points its
 * arrow at the target's horizontal span and places it relative to the target rectangle. It then
 * starts the fade-in, touching the controller's bubble and animator fields.
 */
package guide.bubble;

import android.animation.ValueAnimator;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.helper.AppHelper;

public final class BubbleLayoutTask implements Runnable {
    public final GuideBubbleController owner;
    public final int left, top, right, bottom, mode, margin;

    @Override
    public final void run() {
        GuideBubbleController me = this.owner;
        int itemViewLeft = this.left, itemViewTop = this.top, itemViewRight = this.right, itemViewBottom = this.bottom;
        int mode = this.mode;
        int margin = this.margin;
        me.bubble.setVisibility(View.VISIBLE);
        me.bubble.setArrowPosition(itemViewLeft, itemViewRight);
        // Mode is the direction given to showText. Mode 1 hands placement to
        // AppHelper.positionPopup with the margin, and any other mode uses top-margin placement.
        if(mode == 1) {
            RectF area = new RectF(itemViewLeft, itemViewTop, itemViewRight, itemViewBottom);
            AppHelper.positionPopup(area, me.bubble, margin, true);
        }
        else {
            RectF itemRect = new RectF(itemViewLeft, itemViewTop, itemViewRight, itemViewBottom);
            View view = me.bubble;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if(lp == null)
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // An unmeasured view is measured with unspecified specs, so its size is known before
            // placement.
            if(view.getMeasuredWidth()==0 || view.getMeasuredHeight()==0)
                view.measure(0, 0);
            // This cast needs FrameLayout params, which onContentInit and the lines above supply.
            // For example, a target bottom of 400 with margin 15 gives a top margin of 415.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            // Place the bubble horizontally centered, just below the target
            if(view.getWidth() > 0)
                params.topMargin = (int) (itemRect.bottom + margin);
            else
                params.topMargin = (int) (itemRect.bottom + margin);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            view.setLayoutParams(params);
        }
        // A new fade starts only while no animator is stored. Release clears that field only when
        // it cancels a running animator.
        if(me.bubble != null && me.animator == null) {
            me.animator = ValueAnimator.ofFloat(0, 1);
            me.animator.setDuration(200L);
            me.animator.addUpdateListener(new BubbleAlphaListener(me));
            me.animator.start();
        }
    }
    public BubbleLayoutTask(GuideBubbleController owner, int left, int top, int right, int bottom, int mode, int margin) {
        this.owner = owner;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.mode = mode;
        this.margin = margin;
    }
}
