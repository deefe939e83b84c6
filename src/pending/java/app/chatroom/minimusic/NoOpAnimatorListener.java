package app.chatroom.minimusic;

import android.animation.Animator;

import b0.c;
import b0.s.b.Intrinsics;

/**
 * 各回调只做非空检查，传入 null 会抛异常。
 */
@c
public final class NoOpAnimatorListener implements Animator.AnimatorListener {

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
