/*
 * Handles a finished full-screen VAP play by hiding the view. While the gift component holds its
 * video view, it tells the effect queue that playback finished and posts a VapEndTask on that
 * view.
 */
package app.chatroom.effect;

import android.view.View;

import com.yy.huanju.chatroom.view.FullScreenInRoomVapView;
import com.yy.huanju.component.gift.fullScreenEffect.FullScreenGiftComponent$VapListener;

import app.gift.fullscreen.VapEndTask;

public final class FullScreenSuccessRunnable implements Runnable {

    public final FullScreenInRoomVapView view;
    public final FullScreenInRoomVapView.VapCallback callback;

    public FullScreenSuccessRunnable(FullScreenInRoomVapView view, FullScreenInRoomVapView.VapCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
        FullScreenGiftComponent$VapListener listener = (FullScreenGiftComponent$VapListener) callback;
        if (listener.this$0.mVapFullScreenVideoView != null) {
            // Skipped when the failure runnable has already set handled; this class never sets it.
            if (!listener.handled) {
                listener.this$0.effectQueue.onPlayFinished();
            }
            // Posted even when handled was already set.
            listener.this$0.mVapFullScreenVideoView.post(new VapEndTask(listener));
        }
    }
}
