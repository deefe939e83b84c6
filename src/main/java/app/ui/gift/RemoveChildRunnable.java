/*
 * Posted task that takes a holder's view out of the gift container outside the animator callback
 * that posts it.
 */
package app.ui.gift;

import com.yy.huanju.widget.SendGiftAnimationView;

import java.util.Objects;

public final class RemoveChildRunnable implements Runnable {

    public final SendGiftAnimationView view;
    public final SendGiftAnimationView.AnimationHolder holder;

    @Override
    public final void run() {
        SendGiftAnimationView view = this.view;
        SendGiftAnimationView.AnimationHolder holder = this.holder;
        // Fails fast with NullPointerException when the container is null.
        Objects.requireNonNull(view);
        view.removeView(holder.view);
    }

    public RemoveChildRunnable(SendGiftAnimationView view, SendGiftAnimationView.AnimationHolder holder) {
        this.view = view;
        this.holder = holder;
    }
}
