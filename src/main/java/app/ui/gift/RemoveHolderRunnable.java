/*
 * Delayed cleanup for a gift copy that stayed on its target. It drops the copy's holder from the
 * container's shared list and hides the copy. It then removes nextHolder's view from the
 * container, which it reaches through the listener.
 */
package app.ui.gift;

import android.view.View;

import com.yy.huanju.widget.SendGiftAnimationView;

public final class RemoveHolderRunnable implements Runnable {

    public final SendGiftAnimationView.AnimationHolder holder;
    public final SendGiftAnimationView.AnimationHolder nextHolder;
    public final GiftShowAnimationListener listener;

    @Override
    public final void run() {
        GiftShowAnimationListener listener = this.listener;
        SendGiftAnimationView.AnimationHolder holder = this.holder;
        SendGiftAnimationView.AnimationHolder nextHolder = this.nextHolder;
        listener.view.holders.remove(holder);
        holder.view.setVisibility(View.GONE);
        listener.view.removeView(nextHolder.view);
    }

    public RemoveHolderRunnable(GiftShowAnimationListener listener, SendGiftAnimationView.AnimationHolder holder, SendGiftAnimationView.AnimationHolder nextHolder) {
        this.listener = listener;
        this.holder = holder;
        this.nextHolder = nextHolder;
    }
}
