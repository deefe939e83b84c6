package app.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.huanju.widget.SendGiftAnimationView;

/**
 * End listener for the extra copies that fly to the first end position (the top bar); the last
 * holder to go reports the finished animation, as the popping copies do.
 */
public class GiftExtraAnimationListener extends AnimatorListenerAdapter {

    public final SendGiftAnimationView view;
    public final SendGiftAnimationView.AnimationHolder holder;
    public final SendGiftAnimationView.AnimationHolder nextHolder;
    public final int count;

    public GiftExtraAnimationListener(SendGiftAnimationView view, SendGiftAnimationView.AnimationHolder holder, SendGiftAnimationView.AnimationHolder nextHolder, int count) {
        this.view = view;
        this.holder = holder;
        this.nextHolder = nextHolder;
        this.count = count;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.holder.view.setVisibility(View.GONE);
        this.view.holders.remove(this.holder);
        this.view.post(new RemoveViewRunnable2(this, this.nextHolder));
        if (this.view.holders.isEmpty()) {
            SendGiftAnimationView.OnAnimationListener listener = this.view.listener;
            if (listener != null) {
                listener.onAnimationFinished(this.count);
            }
        }
    }
}
