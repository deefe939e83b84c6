/*
 * Same removal as RemoveViewRunnable, but it reaches the container through a
 * GiftExtraAnimationListener's view field; it changes the view tree, so it must run on the
 * container's thread.
 */
package app.ui.gift;

import com.yy.huanju.widget.SendGiftAnimationView;

public final class RemoveViewRunnable2 implements Runnable {

    public final SendGiftAnimationView.AnimationHolder holder;
    public final GiftExtraAnimationListener listener;

    @Override
    public final void run() {
        GiftExtraAnimationListener listener = this.listener;
        SendGiftAnimationView.AnimationHolder holder = this.holder;
        listener.view.removeView(holder.view);
    }

    public RemoveViewRunnable2(GiftExtraAnimationListener listener, SendGiftAnimationView.AnimationHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }
}
