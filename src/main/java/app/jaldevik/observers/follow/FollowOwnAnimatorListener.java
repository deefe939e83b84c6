/*
 * Listener for the follow view's fade-out that FollowOwnVisibilityObserver starts: it clears the
 * click flag when the fade finishes and hides the view unless the fade was cancelled.
 */
package app.jaldevik.observers.follow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.huanju.jaldevik.template.chat.decoration.follow.FollowOwnDecor;

import app.apm.util.AppUtils2;

/**
 * 自己的关注气泡动画监听器
 */
public final class FollowOwnAnimatorListener extends AnimatorListenerAdapter {

    /**
     * 自己的关注气泡
     */
    public final FollowOwnDecor decor;

    public FollowOwnAnimatorListener(FollowOwnDecor follow) {
        this.decor = follow;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Animator also calls onAnimationEnd after a cancel, so this flag keeps that call from
        // hiding the view.
        this.decor.followShown = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (animator != null) {
            animator.removeAllListeners();
        }

        this.decor.hasClicked = false;
        if (!this.decor.followShown) {
            AppUtils2.setVisibilitySafe(this.decor.getFollowView(), View.GONE);
        }
    }

}
