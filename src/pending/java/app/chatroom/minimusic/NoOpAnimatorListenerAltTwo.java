package app.chatroom.minimusic;

import android.animation.Animator;

import b0.c;
import b0.s.b.Intrinsics;

/**
 * 与其他空实现一样，只校验参数非空。
 */
@c
public final class NoOpAnimatorListenerAltTwo implements Animator.AnimatorListener {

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
