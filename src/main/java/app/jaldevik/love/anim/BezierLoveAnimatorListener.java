/*
 * Bridges an Animator's callbacks to the animation listener of a BezierLoveView, so that the
 * listener's onFinish fires at most once per run, whether the animation ends or is cancelled.
 */
package app.jaldevik.love.anim;

import android.animation.Animator;

import kotlin.Metadata;

import com.yy.huanju.jaldevik.template.love.anim.BezierLoveView;

@Metadata
public final class BezierLoveAnimatorListener implements Animator.AnimatorListener {
    public final BezierLoveView animView;
    /**
     * Cancelling an Android Animator calls onAnimationCancel and then onAnimationEnd. Both paths
     * check and set this flag, so only the first one notifies, and onAnimationStart clears it for
     * the next run.
     */
    private boolean finished;

    public BezierLoveAnimatorListener(BezierLoveView bezierLoveView) {
        this.animView = bezierLoveView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        LoveEffectAnimationCallback animationListener = this.animView.getAnimationListener();
        // If the view has no listener at this point, the flag stays false, so a listener present
        // by the later end callback is still notified.
        if (animationListener != null && !this.finished) {
            this.finished = true;
            animationListener.onFinish();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        LoveEffectAnimationCallback animationListener = this.animView.getAnimationListener();
        if (animationListener != null && !this.finished) {
            this.finished = true;
            animationListener.onFinish();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.finished = false;
    }
}
