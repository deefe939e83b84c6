/*
 * Builds and sends one recommended-room request on behalf of RoomPullState. A requestTs of zero
 * marks a refresh: the pull counter resets, the request type is marked as a refresh and the
 * owner's tag params are cleared. Otherwise the counter increases and the known room ids are sent
 * with the request. The response goes to a callback that receives the owner and the same
 * timestamp.
 */
package app.mainpage.data;

import com.yy.huanju.mainpage.model.MainPageDataRoomModel$1;
import com.yy.sdk.protocol.chatroom.Scene;

import app.logging.Logger;
import app.settings.switches.SettingSwitchManager;
import app.chatroom.proto.RecReqClientInfo;
import app.chatroom.proto.RoomConfigRequest;
import app.core3.TimeoutConfig;
import app.ipc.client.ProtoSourceHelper;

/**
 * Runnable wrapping a request to fetch a new room list.
 */
public final class RoomListLoadTask implements Runnable {

    public final RoomPullState owner;
    public final long requestTs;

    public RoomListLoadTask(RoomPullState owner, long requestTs) {
        this.owner = owner;
        this.requestTs = requestTs;
    }

    @Override
    public final void run() {
        RoomPullState owner = this.owner;
        long requestTs = this.requestTs;
        boolean refresh = requestTs == 0;
        // Example: a refresh sends requestTimes 0, and the next two load-more runs send 1 and 2.
        owner.pullCount = refresh ? 0 : owner.pullCount + 1;
        RoomConfigRequest req = new RoomConfigRequest();
        req.type = 18;
        req.recommendFlag = SettingSwitchManager.personalRecommendClosed ? 0 : 1;
        req.count = 20;
        RecReqClientInfo info = new RecReqClientInfo();
        info.scene = Scene.HELLO_ENTERTAINMENT_ROOM.value;
        info.requestTimes = owner.pullCount;
        info.requestType = refresh ? 2 : 1;
        info.appkey = String.valueOf(110);
        info.fillDeviceInfo();
        req.recClientInfo = info;
        if (refresh) {
            // clear on refresh
            owner.tagParams.clear();
        } else {
            // On load-more, the owner's tag params are sent as the room ids the client already
            // holds.
            req.existingRoomIds = owner.tagParams;
        }

        Logger.info("MainPageDataRoomModel", "pullRoomListWithNewProto req, req = " + req);
        ProtoSourceHelper.getInstance().sendWithTimeout(req, new MainPageDataRoomModel$1(owner, requestTs), TimeoutConfig.getTimeout(false), 2, false, true);
    }
}
