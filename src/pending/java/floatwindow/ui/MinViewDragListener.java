/*
 * Moves the minimized room view while it is dragged by changing its right and bottom margins. Each
 * move subtracts the offset from the current margins and clamps the right margin to
 * 0..maxRightMargin and the bottom margin to minBottomMargin..maxBottomMargin. It then applies the
 * result and records it in the manager's lastRightMargin and lastBottomMargin. The same steps are
 * repeated for frame, relative and linear layout params, and any other params type leaves the view
 * and the saved margins unchanged.
 */
package floatwindow.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.yy.huanju.floatwindow.BaseRoomMinManager;
import com.yy.huanju.minroom.ChatRoomMinView;

public final class MinViewDragListener implements ChatRoomMinView.LocationListener {
    public final BaseRoomMinManager manager;

    public MinViewDragListener(BaseRoomMinManager baseRoomMinManager) {
        this.manager = baseRoomMinManager;
    }

    @Override
    public final void onMove(int dx, int dy) {
        BaseRoomMinManager manager = this.manager;
        RelativeLayout minViewLayout = manager.minViewLayout;
        // Drags that arrive before the manager has a layout are dropped.
        if (minViewLayout != null) {
            ViewGroup.LayoutParams layoutParams = minViewLayout.getLayoutParams();
            // Move by the offset and clamp the margins to the allowed area
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
                // A positive dx lowers the right margin and a negative one raises it: a margin of
                // 40 with dx 15 becomes 25.
                int right = params.rightMargin - dx;
                params.rightMargin = right;
                int bottom = params.bottomMargin - dy;
                params.bottomMargin = bottom;
                // With maxRightMargin 300, a computed 320 becomes 300 and -10 becomes 0, while
                // values strictly between keep the computed margin.
                if (right <= 0) {
                    params.rightMargin = 0;
                } else {
                    int maxRight = manager.maxRightMargin;
                    if (right >= maxRight) {
                        params.rightMargin = maxRight;
                    }
                }
                // The lower bound is a static value shared across managers, while both upper
                // bounds are read from this manager.
                int minBottom = BaseRoomMinManager.minBottomMargin;
                if (bottom <= minBottom) {
                    params.bottomMargin = minBottom;
                } else {
                    int maxBottom = manager.maxBottomMargin;
                    if (bottom >= maxBottom) {
                        params.bottomMargin = maxBottom;
                    }
                }
                // The clamped values are saved, not the raw ones, so the stored position matches
                // what the view shows.
                manager.lastRightMargin = params.rightMargin;
                manager.lastBottomMargin = params.bottomMargin;
                // Reassigning the params makes the view lay itself out again with the mutated
                // margins.
                minViewLayout.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                int right = params.rightMargin - dx;
                params.rightMargin = right;
                int bottom = params.bottomMargin - dy;
                params.bottomMargin = bottom;
                if (right <= 0) {
                    params.rightMargin = 0;
                } else {
                    int maxRight = manager.maxRightMargin;
                    if (right >= maxRight) {
                        params.rightMargin = maxRight;
                    }
                }
                int minBottom = BaseRoomMinManager.minBottomMargin;
                if (bottom <= minBottom) {
                    params.bottomMargin = minBottom;
                } else {
                    int maxBottom = manager.maxBottomMargin;
                    if (bottom >= maxBottom) {
                        params.bottomMargin = maxBottom;
                    }
                }
                manager.lastRightMargin = params.rightMargin;
                manager.lastBottomMargin = params.bottomMargin;
                minViewLayout.setLayoutParams(layoutParams);
            } else if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                int right = params.rightMargin - dx;
                params.rightMargin = right;
                int bottom = params.bottomMargin - dy;
                params.bottomMargin = bottom;
                if (right <= 0) {
                    params.rightMargin = 0;
                } else {
                    int maxRight = manager.maxRightMargin;
                    if (right >= maxRight) {
                        params.rightMargin = maxRight;
                    }
                }
                int minBottom = BaseRoomMinManager.minBottomMargin;
                if (bottom <= minBottom) {
                    params.bottomMargin = minBottom;
                } else {
                    int maxBottom = manager.maxBottomMargin;
                    if (bottom >= maxBottom) {
                        params.bottomMargin = maxBottom;
                    }
                }
                manager.lastRightMargin = params.rightMargin;
                manager.lastBottomMargin = params.bottomMargin;
                minViewLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
