/*
 * When run, sets the mini player's play type to 1 through the callback's presenter, but only while
 * that presenter's view is active.
 */
package app.chatroom.minimusic.task;

public final class MiniMusicRetryRunnable implements Runnable {
    public final PermissionPlayCallback callback;
    public MiniMusicRetryRunnable(PermissionPlayCallback callback) {
        this.callback = callback;
    }
    @Override
    final public void run() {
        PermissionPlayCallback callback = this.callback;
        if (callback.presenter.isViewActive()) {
            callback.presenter.miniMusicPlayer.setPlayType(1);
        }
    }
}
