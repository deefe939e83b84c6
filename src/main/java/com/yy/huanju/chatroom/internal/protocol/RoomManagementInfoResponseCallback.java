package com.yy.huanju.chatroom.internal.protocol;

import shared.app.core.protocol.room.management.RoomManagementResponse;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Answer of the room management info request: the switches go to the callback on resCode 200; any
 * other code or a timeout reports a failure.
 */
public class RoomManagementInfoResponseCallback extends RequestUICallback<RoomManagementResponse> {
    public final RoomManagementHelper helper;
    public final RoomManagementHelper.RoomManagementInfoCallback callback;

    public RoomManagementInfoResponseCallback(RoomManagementHelper helper, RoomManagementHelper.RoomManagementInfoCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onUIResponse(RoomManagementResponse res) {
        if (res != null && res.resCode == 200) {
            callback.onGetRoomManagementInfo(res.rechargeMicSwitch, res.rechargeChatSwitch);
        } else {
            callback.onGetRoomManagementInfoFailed();
        }
    }

    @Override
    public void onUITimeout() {
        callback.onGetRoomManagementInfoFailed();
    }
}
