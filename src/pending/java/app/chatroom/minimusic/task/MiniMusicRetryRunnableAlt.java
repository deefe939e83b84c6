/*
 * When run, sets play type 2 on the presenter's mini player. It checks isViewActive first and
 * skips the update once the view is inactive.
 */
package app.chatroom.minimusic.task;

public final class MiniMusicRetryRunnableAlt implements Runnable {
    public final PermissionPlayCallback callback;
    public MiniMusicRetryRunnableAlt(PermissionPlayCallback callback) {
        this.callback = callback;
    }
    @Override
    public final void run() {
        PermissionPlayCallback callback = this.callback;
        if (callback.presenter.isViewActive()) {
            callback.presenter.miniMusicPlayer.setPlayType(2);
        }
    }
}
