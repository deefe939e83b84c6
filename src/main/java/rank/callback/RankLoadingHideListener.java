/*
 * Animator listener that finishes hiding the layout's current view. When the animation ends or is
 * cancelled, that view is left at alpha 0 and GONE, so it no longer takes layout space.
 */
package rank.callback;

import android.animation.Animator;
import android.view.View;

import com.yy.huanju.component.rank.view.RotateFrameLayout;

public class RankLoadingHideListener implements Animator.AnimatorListener {

    public final RotateFrameLayout layout;

    public RankLoadingHideListener(RotateFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // currentView is read when the animation finishes, not when the listener is built, so the
        // view held at that moment is the one hidden; if it is null the step is skipped.
        if(null != layout.currentView) {
            layout.currentView.setAlpha(0);
            layout.currentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Cancel leaves the same hidden state as a normal end, so an interrupted hide never leaves
        // a half-transparent view behind.
        if(null != layout.currentView) {
            layout.currentView.setAlpha(0);
            layout.currentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
