/*
 * Receives VAP playback events for a full-screen view and posts each one to the main thread. Each
 * event runs a runnable built from the view and, except for cancel, the listener. The callback can
 * therefore be invoked from any thread.
 */
package app.chatroom.effect;

import app.animation.tasks.PlayerCallback;
import app.apm.util.AppUtils2;
import com.yy.huanju.chatroom.view.FullScreenInRoomVapView;

@meta.ClassInfo
public final class FullScreenVapCallback implements PlayerCallback {
    public final FullScreenInRoomVapView view;
    public final FullScreenInRoomVapView.PlayListener listener;

    public FullScreenVapCallback(FullScreenInRoomVapView view, FullScreenInRoomVapView.PlayListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onError() {
        // Error and completion use separate runnable types, so the listener can tell a failure
        // from a normal end.
        AppUtils2.runOnMainThread(new FullScreenLoadFailRunnable(view, listener));
    }

    @Override
    public void onComplete() {
        AppUtils2.runOnMainThread(new FullScreenSuccessRunnable(view, listener));
    }

    @Override
    public void onCancel() {
        // Cancel passes only the view, so the listener hears nothing of it.
        AppUtils2.runOnMainThread(new ShowViewRunnable(view));
    }
}
