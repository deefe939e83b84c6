package app.gametab.view;

import android.animation.Animator;

import b0.Metadata;
import b0.s.b.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

/**
 * Runs the panel holder's attach step only when the animation ends; start, repeat and cancel do
 * nothing.
 */
@Metadata
public final class NewGameAnimatorListener implements Animator.AnimatorListener {
    public final MainPageGameFragment.NewGameList.PanelHolder callback;

    public NewGameAnimatorListener(MainPageGameFragment.NewGameList.PanelHolder panelHolder) {
        callback = panelHolder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.f(animator, "animation");
        callback.attachToCoordinator();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.f(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.f(animator, "animation");
    }
}
