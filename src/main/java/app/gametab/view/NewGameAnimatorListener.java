/*
 * Animator listener that attaches the given panel holder to its coordinator when an animation
 * ends. The start, repeat and cancel callbacks only null-check their argument.
 */
package app.gametab.view;

import android.animation.Animator;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.mainpage.gametab.view.MainPageGameFragment;

@Metadata
public final class NewGameAnimatorListener implements Animator.AnimatorListener {
    public final MainPageGameFragment.NewGameList.PanelHolder callback;

    public NewGameAnimatorListener(MainPageGameFragment.NewGameList.PanelHolder panelHolder) {
        callback = panelHolder;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // On Android, a cancelled animator still calls onAnimationEnd after onAnimationCancel, so
        // attachment happens on cancel too.
        callback.attachToCoordinator();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
