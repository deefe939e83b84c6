/*
 * Base for guides that show a text bubble beside a target rectangle and dismiss it on their own.
 * Calls flow from showAt and showTextAt into showText. showText records the target, schedules
 * dismissTask and posts a BubbleLayoutTask, which places the bubble and starts the
 * BubbleAlphaListener fade. onContentInit must run first, because showText uses bubble without a
 * null check. Release cancels a pending dismiss and a running fade.
 */
package guide.bubble;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import app.apm.util.AppUtils2;
import app.core.AppState;
import app.download2.DeviceUtils;
import app.guide2.GuideView;

import com.yy.huanju.guide.base.view.GuideWeakViewBubble;

public abstract class GuideBubbleController extends GuideView {
    public GuideWeakViewBubble bubble;
    /**
     * Milliseconds from showing until dismissTask calls release.
     */
    public long dismissDelay = 3000L;
    public ValueAnimator animator = null;
    /**
     * Bound to the looper of the thread that constructs the controller; dismissTask runs there.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public boolean showing;
    /**
     * The last target rectangle. Zero or negative values count as not yet set.
     */
    public int targetLeft, targetTop, targetRight, targetBottom;
    public Runnable dismissTask = () -> release();

    @UiThread
    public void showAt(int resId, int direction, int itemViewLeft, int itemViewTop, int itemViewRight, int itemViewBottom) {
        // The default margin is 5 dp, turned into pixels before it reaches showText.
        this.showTextAt(resId, direction, itemViewLeft, itemViewTop, itemViewRight, itemViewBottom, DeviceUtils.dpToPx(5.0F));
    }
    @UiThread
    public void showTextAt(int resId, int direction, int itemViewLeft, int itemViewTop, int itemViewRight, int itemViewBottom, int marginDp) {
        this.showText(
                AppState.getContext().getString(resId),
                direction, itemViewLeft, itemViewTop, itemViewRight, itemViewBottom, marginDp);
    }
    @UiThread
    public void showText(String txt, int direction, int itemViewLeft, int itemViewTop, int itemViewRight, int itemViewBottom, int marginDp) {
        // A target with no width or height is ignored entirely: nothing is shown and nothing is
        // released.
        if(itemViewRight - itemViewLeft <= 0 || itemViewBottom - itemViewTop <= 0)
            return;
        // Text and direction are applied before the position check, even when the call ends in
        // release.
        this.bubble.setDirection(direction);
        this.bubble.setText(txt);
        // Only shown while the target stays where it was first seen; a moved target dismisses the bubble
        if(targetLeft == itemViewLeft || targetLeft <= 0) {
            if(targetTop == itemViewTop || targetTop <= 0) {
                if(targetRight == itemViewRight || targetRight <= 0) {
                    if(targetBottom == itemViewBottom || targetBottom <= 0) {
                        targetLeft = itemViewLeft;
                        targetTop = itemViewTop;
                        targetRight = itemViewRight;
                        targetBottom = itemViewBottom;
                        // A repeat call for the same rectangle while showing does nothing more, so
                        // the dismiss timer is not restarted.
                        if(showing) return;
                        showing = true;
                        this.handler.postDelayed(this.dismissTask, this.dismissDelay);
                        this.bubble.post(new BubbleLayoutTask(this, itemViewLeft, itemViewTop, itemViewRight, itemViewBottom, direction, marginDp));
                        return;
                    }
                }
            }
        }
        release();
    }

    public void setBubbleBackground(int bubbleId, int arrowId) {
        if(bubble != null) {
            this.bubble.bubbleLayout.setBackgroundResource(bubbleId);
            this.bubble.arrowView.setBackgroundResource(arrowId);
        }
    }
    public void setIcon(int iconId, int w, int h) {
        if(bubble != null) {
            this.bubble.tipImage.setLayoutParams(new FrameLayout.LayoutParams(w, h));
            this.bubble.tipImage.setImageDrawable(AppUtils2.getDrawable(iconId));
            this.bubble.tipImage.setVisibility(View.VISIBLE);
            // A left padding of w keeps the text clear of the icon.
            this.bubble.bubbleLayout.setPadding(w, 0, 0, 0);
        }
    }
    public void setBubbleTextColor(int color) {
        if(bubble != null) {
            this.bubble.setTextColor(color);
        }
    }

    @Override
    public void onContentInit() {
        bubble = new GuideWeakViewBubble(mContentView.getContext());
        bubble.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // The bubble starts invisible; BubbleLayoutTask makes it visible once it is placed.
        bubble.setVisibility(View.INVISIBLE);
        mContentView.addView(bubble);
    }

    @Override
    public void release() {
        super.release();
        // Removing the pending auto-dismiss stops a scheduled release from running after a manual
        // one.
        handler.removeCallbacks(dismissTask);
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            this.animator = null;
        }
    }
}
