/*
 * Animator listener that reveals the layout's next view. At start the view becomes VISIBLE at
 * alpha 0, and on cancel it jumps to alpha 1, so a reveal that is cut short still shows the view.
 */
package rank.callback;

import android.animation.Animator;
import android.view.View;

import com.yy.huanju.component.rank.view.RotateFrameLayout;

public class RankLoadingShowListener implements Animator.AnimatorListener {

    public final RotateFrameLayout layout;

    public RankLoadingShowListener(RotateFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // nextView is read when the animation starts, not at construction; if it is null the step
        // is skipped.
        if(null != layout.nextView){
            layout.nextView.setAlpha(0);
            layout.nextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Forcing full opacity here keeps a cancelled reveal from leaving the view visible but
        // transparent.
        if(null != layout.nextView){
            layout.nextView.setAlpha(1f);
            layout.nextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
