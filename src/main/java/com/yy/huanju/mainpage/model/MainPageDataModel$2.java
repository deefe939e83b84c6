/*
 * Handles the answer to a limited-rooms request by notifying every listener of the owning model. A
 * timeout, a null response or any result code other than 200 is reported as an empty room list. A
 * 200 response passes its limitedRooms to each listener.
 */
package com.yy.huanju.mainpage.model;

import app.mainpage.data.MainPageDataModel;
import app.base.sdk.protocol.gift.LimitedRoomsRes;

import sg.bigo.svcapi.RequestUICallback;

public class MainPageDataModel$2 extends RequestUICallback<LimitedRoomsRes> {
    public final MainPageDataModel this$0;

    public MainPageDataModel$2(MainPageDataModel mainPageDataModel) {
        this.this$0 = mainPageDataModel;
    }

    /**
     * A timeout is handled the same way as a failed response.
     */
    public void onUITimeout() {
        for (MainPageDataModel.RoomListListener onRoomListEmpty : this.this$0.listeners) {
            onRoomListEmpty.onRoomListEmpty();
        }
    }

    public void onUIResponse(LimitedRoomsRes limitedRoomsRes) {
        // For example, a result code of 500 notifies onRoomListEmpty and returns early, so no
        // update is sent.
        if (limitedRoomsRes == null || limitedRoomsRes.resCode != 200) {
            for (MainPageDataModel.RoomListListener onRoomListEmpty : this.this$0.listeners) {
                onRoomListEmpty.onRoomListEmpty();
            }
            return;
        }
        for (MainPageDataModel.RoomListListener onLimitedRoomsUpdated : this.this$0.listeners) {
            onLimitedRoomsUpdated.onLimitedRoomsUpdated(limitedRoomsRes.limitedRooms);
        }
    }
}
