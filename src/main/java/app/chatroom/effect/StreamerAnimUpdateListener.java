/*
 * Drives GlobalMessageStreamerView from a ValueAnimator: each frame stores the animated value in
 * animatedOffset and requests a redraw.
 */
package app.chatroom.effect;

import android.animation.ValueAnimator;

import com.yy.huanju.chatroom.view.GlobalMessageStreamerView;

public final class StreamerAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final GlobalMessageStreamerView view;

    public StreamerAnimUpdateListener(GlobalMessageStreamerView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs an animator producing Integer values, such as ValueAnimator.ofInt; any
        // other value type throws ClassCastException.
        view.animatedOffset = (Integer) animator.getAnimatedValue();
        view.postInvalidate();
    }
}
