package app.mainpage.data;

import client.core.sdk.SdkClient;

public class RoomStateListener implements RoomPullState.PullListener {
    public final MainPageDataModel manager;

    public RoomStateListener(MainPageDataModel manager) {
        this.manager = manager;
    }

    @Override
    public void onPullFailed(int error, boolean retry) {
        // Failures are only shown for the default channel; other channels ignore them here.
        if (!manager.isDefaultChannel()) {
            return;
        }

        manager.hasPulled = false;
        for (MainPageDataModel.RoomListListener listener : manager.listeners) {
            listener.onRoomListFailed(error);
        }

        SdkClient.reportError(778516);
    }
}
