package com.yy.huanju.chatroom.internal.protocol;

import app.ipc.client.ProtoSourceHelper;
import shared.app.core.protocol.room.management.RestrictSwitchRequest;
import shared.app.core.protocol.room.management.RestrictSwitchResponse;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Room management requests of the restrict dialog: reads and sets a room's restrict switches for
 * users who never recharged (mic and chat).
 */
public final class RoomManagementHelper {
    private static final RoomManagementHelper INSTANCE = new RoomManagementHelper();

    private RoomManagementHelper() {
    }

    public static RoomManagementHelper getInstance() {
        return INSTANCE;
    }

    /** Outcome of a switch change: success only for an answer with resCode 200. */
    public interface ValroTecCallback {
        void onSuccess();

        void onFailure();
    }

    /** Outcome of the management info request (RoomManagementInfoResponseCallback); a caller overrides what it uses. */
    public interface RoomManagementInfoCallback {
        default void onGetRoomManagementInfo(byte rechargeMicSwitch, byte rechargeChatSwitch) {
        }

        default void onGetRoomManagementInfoFailed() {
        }
    }

    /**
     * Sends both switch values for the room, type naming the one being changed (1 mic, 2 chat); a
     * timeout counts as a failure.
     */
    public void setRestrictSwitch(long roomId, int type, byte micSwitch, byte chatSwitch, final ValroTecCallback callback) {
        RestrictSwitchRequest req = new RestrictSwitchRequest();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = roomId;
        req.type = type;
        req.rechargeMicSwitch = micSwitch;
        req.rechargeChatSwitch = chatSwitch;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<RestrictSwitchResponse>() {
            @Override
            public void onUIResponse(RestrictSwitchResponse res) {
                if (res != null && res.resCode == 200) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onUITimeout() {
                callback.onFailure();
            }
        });
    }
}
