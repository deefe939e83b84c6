/*
 * Posted from GiftHideAnimationListener to remove one holder's view from the container, reached
 * through that listener's view field.
 */
package app.ui.gift;

import com.yy.huanju.widget.SendGiftAnimationView;

public final class RemoveViewRunnable implements Runnable {

    public final SendGiftAnimationView.AnimationHolder holder;
    public final GiftHideAnimationListener listener;

    @Override
    public final void run() {
        GiftHideAnimationListener listener = this.listener;
        SendGiftAnimationView.AnimationHolder holder = this.holder;
        listener.view.removeView(holder.view);
    }

    public RemoveViewRunnable(GiftHideAnimationListener listener, SendGiftAnimationView.AnimationHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }
}
