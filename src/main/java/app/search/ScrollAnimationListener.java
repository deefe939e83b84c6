/*
 * When an animation on a VerticalScrollView ends, this listener clears the view's text and posts
 * its inAnimationTask, which then runs later from the view's queue.
 */
package app.search;

import android.view.animation.Animation;

import com.yy.huanju.search.VerticalScrollView;

public class ScrollAnimationListener implements Animation.AnimationListener {
    public final VerticalScrollView view;

    public ScrollAnimationListener(VerticalScrollView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        view.setText("");
        view.post(view.inAnimationTask);
    }
}
