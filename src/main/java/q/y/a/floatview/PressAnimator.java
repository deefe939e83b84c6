/*
 * If the layout is still pressed when this runs, it pulses the layout's scale from 1 to 1.2 and
 * back over 300 ms and switches the layout into dragging; otherwise it does nothing.
 */
package q.y.a.floatview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.yy.huanju.floatview.DraggableLayout;

public final class PressAnimator implements Runnable {
    public final DraggableLayout layout;

    @Override
    public final void run() {
        DraggableLayout layout = this.layout;
        if (layout.isPressed()) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(layout, "scaleX", new float[]{1.0F, 1.2F, 1.0F});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(layout, "scaleY", new float[]{1.0F, 1.2F, 1.0F});
            AnimatorSet set = new AnimatorSet();
            set.setDuration(300L);
            set.setInterpolator(new AccelerateDecelerateInterpolator());
            set.playTogether(scaleX, scaleY);
            set.start();
            // Dragging is turned on as the pulse starts, not when it ends.
            layout.setDragging(true);
        }
    }

    public PressAnimator(DraggableLayout layout) {
        this.layout = layout;
    }
}
