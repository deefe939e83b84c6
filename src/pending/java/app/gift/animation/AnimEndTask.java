/*
 * Runs when a gift view's fall animation ends: it queues the view's removal on the view itself,
 * then tells the owning GiftAnimator one gift is done, which may fire the finish callback.
 */
package app.gift.animation;

import android.view.View;
import android.view.ViewGroup;

public final class AnimEndTask implements Runnable {
    public final GiftImageSubscriber subscriber;
    public final View view;
    public final ViewGroup group;

    public AnimEndTask(GiftImageSubscriber subscriber, View view, ViewGroup group) {
        this.subscriber = subscriber;
        this.view = view;
        this.group = group;
    }

    @Override
    public final void run() {
        View view = this.view;
        ViewGroup group = this.group;
        view.post(new ViewRemoveTask(view, group));
        GiftAnimator.onPendingDone(subscriber.owner);
    }
}
