package sg.bigo.hello.room.impl.controllers.user;

import app.base.live.room.service.controller.user.RoomUserCallback;
import app.room.user.proto.PullRoomAdminRes;
import app.room.user.proto.PullRoomOwnerRes;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

/**
 * The user controller of a joined room: it also follows the pushed admin list and the owner
 * presence broadcast to the room.
 */
public class RoomUserController extends RoomCommonUserController {

    /** Admin list pushes; registered while in a room. */
    public final PushUICallBack<PullRoomAdminRes> pushHandler = new PushUICallBack<PullRoomAdminRes>() {
        @Override
        public void onPushOnUIThread(PullRoomAdminRes res) {
            applyAdmins(res);
        }
    };

    /** Owner presence broadcasts; registered while in a room. */
    public final PushUICallBack<PullRoomOwnerRes> broadcastListener = new PushUICallBack<PullRoomOwnerRes>() {
        @Override
        public void onPushOnUIThread(PullRoomOwnerRes res) {
            applyOwnerStatus(res);
        }
    };

    public RoomUserController(RoomUserCallback callback) {
        super(callback);
    }
}
