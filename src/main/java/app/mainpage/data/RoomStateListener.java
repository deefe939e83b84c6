/*
 * Pull-failure handler for RoomPullState that acts only while the model is on its default channel.
 * It then resets the pulled flag, forwards the error to each listener and records the request as
 * failed; the retry flag is unused.
 */
package app.mainpage.data;

import app.threading.SdkHelper;

public class RoomStateListener implements RoomPullState.PullListener {
    public final MainPageDataModel manager;

    public RoomStateListener(MainPageDataModel manager) {
        this.manager = manager;
    }

    @Override
    public void onPullFailed(int error, boolean retry) {
        if (!manager.isDefaultChannel()) {
            return;
        }

        manager.hasPulled = false;
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onRoomListFailed(error);
        }

        SdkHelper.markRequestFailed(778516);
    }
}
