/*
 * An AnimatorListener with no behaviour. Each callback only verifies through Kotlin's Intrinsics
 * that the animation passed in is not null, throwing NullPointerException if it is, so every real
 * event is ignored.
 */
package app.chatroom.minimusic;

import android.animation.Animator;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class NoOpAnimatorListenerAltTwo implements Animator.AnimatorListener {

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
