/*
 * Ends one disappearing gift copy. The copy is shown when its animator starts. At the end it is
 * hidden, its holder leaves the container's shared list, removal of nextHolder's view is posted,
 * and the container's listener gets the count once no holders remain.
 */
package app.ui.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.yy.huanju.widget.SendGiftAnimationView;

public class GiftHideAnimationListener extends AnimatorListenerAdapter {

    public final SendGiftAnimationView view;
    public final SendGiftAnimationView.AnimationHolder holder;
    public final SendGiftAnimationView.AnimationHolder nextHolder;
    public final int count;

    public GiftHideAnimationListener(SendGiftAnimationView view, SendGiftAnimationView.AnimationHolder holder, SendGiftAnimationView.AnimationHolder nextHolder, int count) {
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
        // Removing this holder before the emptiness check means the last holder to finish, across
        // everything the container is animating, is the one that reports.
        this.view.holders.remove(this.holder);
        SendGiftAnimationView giftAnimationView = this.view;
        SendGiftAnimationView.AnimationHolder animationHolder = this.nextHolder;
        giftAnimationView.post(new RemoveViewRunnable(this, animationHolder));
        if (this.view.holders.isEmpty()) {
            SendGiftAnimationView.OnAnimationListener listener = this.view.listener;
            if (listener != null) {
                int count = this.count;
                listener.onAnimationFinished(count);
            }
        }
    }
}
