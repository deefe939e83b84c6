/*
 * Handles a failed full-screen VAP load by hiding the view. While the gift component still has its
 * video view, it reports failure code 2 to the effect queue, at most once.
 */
package app.chatroom.effect;

import android.view.View;

import com.yy.huanju.chatroom.view.FullScreenInRoomVapView;
import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent$VapListener;

import app.logging.Logger;

public final class FullScreenLoadFailRunnable implements Runnable {

    public final FullScreenInRoomVapView view;
    public final FullScreenInRoomVapView.VapCallback callback;

    public FullScreenLoadFailRunnable(FullScreenInRoomVapView view, FullScreenInRoomVapView.VapCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
        // The callback must be a FullScreenGiftComponent$VapListener, otherwise the cast throws.
        FullScreenGiftComponent$VapListener listener = (FullScreenGiftComponent$VapListener) callback;
        Logger.info("FullScreenGiftComponent", "showFullScreenVap: onLoadFailure");
        if (listener.this$0.mVapFullScreenVideoView != null) {
            if (!listener.handled) {
                listener.this$0.effectQueue.onPlayFailed(2);
            }
            // Once handled is set, a later run reports nothing; with no video view, handled stays
            // unchanged.
            listener.handled = true;
        }
    }
}
