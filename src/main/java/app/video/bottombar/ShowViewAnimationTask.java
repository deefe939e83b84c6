package app.video.bottombar;

import android.view.View;
import android.view.animation.AlphaAnimation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a fade-in on the next animation frame, so the start comes after any cancel done while
 * posting.
 */
public final class ShowViewAnimationTask implements Runnable {

    public final View view;

    public final AlphaAnimation alphaAnimation;

    public ShowViewAnimationTask(View view, AlphaAnimation alphaAnimation) {
        this.view = view;
        this.alphaAnimation = alphaAnimation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        AlphaAnimation alphaAnimation = this.alphaAnimation;
        Intrinsics.checkNotNullParameter(view, "$this_showViewWithAlphaAnimation");
        Intrinsics.checkNotNullParameter(alphaAnimation, "$alphaAnimation");
        view.startAnimation(alphaAnimation);
    }
}
