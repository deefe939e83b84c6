/*
 * Finishes a gift copy that stays on its target. The copy is shown when its animator starts. When
 * it ends, the copy whose index is total - 1 brings the container to front and reports count to
 * the container's listener.
 */
package app.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.huanju.widget.SendGiftAnimationView;

public class GiftShowAnimationListener extends AnimatorListenerAdapter {

    public final SendGiftAnimationView view;
    public final SendGiftAnimationView.AnimationHolder holder;
    public final int total;
    public final int count;
    public final SendGiftAnimationView.AnimationHolder nextHolder;

    public GiftShowAnimationListener(SendGiftAnimationView view, SendGiftAnimationView.AnimationHolder holder, int total, int count, SendGiftAnimationView.AnimationHolder nextHolder) {
        this.view = view;
        this.holder = holder;
        this.total = total;
        this.count = count;
        this.nextHolder = nextHolder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.holder.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.holder.index == this.total - 1) {
            SendGiftAnimationView giftAnimationView = this.view;
            giftAnimationView.bringToFront();
            SendGiftAnimationView.OnAnimationListener listener = this.view.listener;
            if (listener != null && listener != null) {
                int count = this.count;
                listener.onAnimationFinished(count);
            }
        }
        // Every copy, last or not, schedules RemoveHolderRunnable 30 ms later, which drops its
        // holder, hides it and removes nextHolder's view.
        this.view.postDelayed(new RemoveHolderRunnable(this, this.holder, this.nextHolder), 30L);
    }
}
