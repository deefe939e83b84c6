/*
 * Widens a view's touch target by the same pixel amount on all four sides, installing a
 * TouchDelegate on the parent. getHitRect reads the view's laid-out position in parent
 * coordinates, so run must come after layout to get real bounds.
 */
package app.jaldevik.love.decor;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

// Enlarges the view's touch area on every side by the given amount.
public final class TouchAreaExpander implements Runnable {
    public final View view;
    /**
     * Added to each side, in pixels.
     */
    public final int extraSize;
    public final View parentView;

    public TouchAreaExpander(View view, int extraSize, View parentView) {
        this.view = view;
        this.extraSize = extraSize;
        this.parentView = parentView;
    }

    @Override
    public final void run() {
        View view = this.view;
        int extraSize = this.extraSize;
        View parentView = this.parentView;
        Rect rect = new Rect();
        view.getHitRect(rect);
        rect.left -= extraSize;
        rect.top -= extraSize;
        rect.right += extraSize;
        rect.bottom += extraSize;
        // With a hit rect of (0, 0, 40, 40) and extraSize 10, the delegate covers (-10, -10, 50,
        // 50). A parent holds one delegate, so a later call replaces this one.
        parentView.setTouchDelegate(new TouchDelegate(rect, view));
    }
}
