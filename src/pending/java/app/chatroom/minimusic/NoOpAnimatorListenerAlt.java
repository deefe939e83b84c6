package app.chatroom.minimusic;

import android.animation.Animator;

import b0.c;
import b0.s.b.Intrinsics;

/**
 * 与 NoOpAnimatorListener 行为相同，只做非空检查。
 */
@c
public final class NoOpAnimatorListenerAlt implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.f(animation, "animation");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.f(animation, "animation");
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.f(animation, "animation");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.f(animation, "animation");
    }

}
