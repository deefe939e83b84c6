/*
 * Listener whose four animator callbacks all do nothing beyond Kotlin's non-null check on the
 * animation argument. A null argument throws NullPointerException; a real start, end, cancel or
 * repeat event passes without effect.
 */
package app.chatroom.minimusic;

import android.animation.Animator;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class NoOpAnimatorListenerAlt implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

}
