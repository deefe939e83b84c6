/*
 * Receives video playback events for a full-screen view: the view is hidden on error or
 * completion, and shown again on cancel.
 */
package app.chatroom.effect;

import android.view.View;

import app.animation.tasks.PlayerCallback;
import com.yy.huanju.chatroom.view.FullScreenInRoomVideoView;

public class FullScreenVideoCallback implements PlayerCallback {
    public final FullScreenInRoomVideoView view;
    public final FullScreenInRoomVideoView.PlayListener listener;

    public FullScreenVideoCallback(FullScreenInRoomVideoView view, FullScreenInRoomVideoView.PlayListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onError() {
        view.setVisibility(View.GONE);
        // No null check is made here, so the listener must be non-null whenever an error or
        // completion can arrive.
        listener.onLoadFailure();
    }

    @Override
    public void onComplete() {
        view.setVisibility(View.GONE);
        listener.onComplete();
    }

    @Override
    public void onCancel() {
        view.setVisibility(View.VISIBLE);
    }
}
