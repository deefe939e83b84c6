/*
 * When the animation ends, runs a ResetAndRemoveTask on the main thread, which detaches the view
 * from group at once and queues its layer-type reset through the view.
 */
package app.gift.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.apm.util.AppUtils2;

public class ResetAfterAnimListener extends AnimatorListenerAdapter {
    public final View view;
    public final ViewGroup group;

    public ResetAfterAnimListener(GiftAnimator owner, View view, ViewGroup group) {
        super();
        this.view = view;
        this.group = group;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        AppUtils2.runOnMainThread(new ResetAndRemoveTask(view, group));
    }
}
