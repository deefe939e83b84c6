package sg.bigo.hello.room.impl.controllers.user;

import java.util.List;

import app.base.live.room.service.controller.user.RoomUserApi;
import app.base.live.room.service.controller.user.RoomUserCallback;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.room.module.RoomModuleBase;
import app.room.user.proto.PullRoomAdminReq;
import app.room.user.proto.PullRoomAdminRes;
import app.room.user.proto.PullRoomOwnerRes;

import sg.bigo.hello.room.impl.controllers.user.protocol.model.RoomAdminInfo;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Keeps the owner presence and the admin list of the current room.
 */
public class RoomCommonUserController extends RoomModuleBase implements RoomUserApi {

    public static final String TAG = "RoomUserController";
    public final RoomUserCallback userHost;

    public RoomCommonUserController(RoomUserCallback callback) {
        this.userHost = callback;
    }

    public boolean isInRoom() {
        return host.isPreparing();
    }

    public void pullRoomAdmin() {
        if (!isInRoom()) {
            Logger.error(TAG, "pullRoomAdmin. but not in room.");
            return;
        }
        PullRoomAdminReq req = new PullRoomAdminReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.roomId = host.roomEntity.roomId;
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<PullRoomAdminRes>() {
            @Override
            public void onUIResponse(PullRoomAdminRes res) {
                applyAdmins(res);
            }

            @Override
            public void onUITimeout() {
                Logger.error(TAG, "pullRoomAdmin timeout");
                userHost.onNotifyAdmin(13, host.roomEntity.adminUids.size());
            }
        });
    }

    /** Takes the server's admin list of this room and tells the service (result 0), or passes the failure on. */
    public void applyAdmins(PullRoomAdminRes res) {
        if (!isInRoom() || res.roomId != host.roomEntity.roomId) {
            return;
        }
        List<Integer> admins = host.roomEntity.adminUids;
        if (res.resCode == 0) {
            admins.clear();
            for (RoomAdminInfo info : res.admins) {
                admins.add(info.uid);
            }
        }
        userHost.onNotifyAdmin(res.resCode, admins.size());
    }

    public void applyOwnerStatus(PullRoomOwnerRes res) {
        if (res.resCode == 0 && isInRoom() && res.roomId == host.roomEntity.roomId) {
            userHost.onOwnerStatusChange(res.status, res.timestamp, res.ownerSeq);
        }
    }

    /** Answer to the owner presence pulled at login. */
    public static final class OwnerCallback extends RequestUICallback<PullRoomOwnerRes> {
        public final RoomCommonUserController controller;

        public OwnerCallback(RoomCommonUserController controller) {
            this.controller = controller;
        }

        @Override
        public void onUIResponse(PullRoomOwnerRes res) {
            controller.applyOwnerStatus(res);
        }

        @Override
        public void onUITimeout() {
            Logger.error(TAG, "pull room owner timeout");
        }
    }
}
