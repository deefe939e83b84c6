/*
 * Answers a Flutter request to add one user to the room whitelist, then tells the rest of the app
 * about the change. onProgress forwards a transport error code as an error string. onResponse
 * treats any non-null response as success and returns its rescode as the result value. It then
 * publishes onIndexChanged for the stored uid to RoomCallback observers and sends a stat report
 * naming that uid. A null response is the only case in which onResponse yields an error.
 */
package sg.bigo.flutterservice.bridge;

import app.room.callback.RoomCallback;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.huanju.chatroom.ChatRoomStatReport;
import com.yy.huanju.event.Publisher;

import net.melsatia.ProgressResponseCallback;
import bridge.module.MethodResult;

import talsazo.GroupInfo$AddUserInAntiHarassWhiteListRes;

import java.lang.reflect.Proxy;
import java.util.Map;

@Metadata
public final class JoinWhiteListCallback extends ProgressResponseCallback {
    public final MethodResult<Integer> result;
    /**
     * The boxed uid from the call arguments; RoomManageBridge rejects a null one before building
     * this callback.
     */
    public final Integer uid;

    @Override
    public void onProgress(int errorCode) {
        CommonUtils.logInfoStr("joinInWhiteList errorCode = ", errorCode, "RoomManageBridge");
        this.result.sendError(String.valueOf(errorCode), null, null);
    }

    public JoinWhiteListCallback(MethodResult<Integer> result, Integer uid) {
        this.result = result;
        this.uid = uid;
    }

    @Override
    public void onResponse(GeneratedMessageLite generatedMessageLite) {
        GroupInfo$AddUserInAntiHarassWhiteListRes res = (GroupInfo$AddUserInAntiHarassWhiteListRes) generatedMessageLite;
        CommonUtils.logBuilderInteger(CommonUtils.newBuilderStr("joinInWhiteList resCode = "), res != null ? Integer.valueOf(res.getRescode()) : null, "RoomManageBridge");
        if (res == null) {
            Logger.error("RoomManageBridge", "joinInWhiteList error: no response");
            this.result.sendError("no response", null, null);
        } else {
            // The rescode is sent as the success value whatever it is, so a rescode of 3 reaches
            // Flutter as success 3 and callers tell outcomes apart by that value; the reply goes
            // out before the event and the report.
            this.result.sendSuccess(Integer.valueOf(res.getRescode()));
            // look up or create the publisher for this event type and dispatch through its proxy
            Intrinsics.checkNotNullParameter(RoomCallback.class, "clz");
            Map publishers = EventRegistry.publishers;
            Publisher publisher = (Publisher) publishers.get(RoomCallback.class);
            if (publisher == null) {
                // Created once per event class and cached in the shared publishers map so later
                // dispatches reuse it; it is given the shared observers collection.
                publisher = new Publisher<>(RoomCallback.class, EventRegistry.observers);
                publishers.put(RoomCallback.class, publisher);
            }
            ((RoomCallback) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass},
                    publisher)).onIndexChanged(this.uid);
            // Only the uid slot and the primitive slots (zeros and false) are filled; every other
            // parameter is null.
            ChatRoomStatReport.ROOM_MANAGE_WHITE_LIST_ADD_SUCCESS.new ReportParams(null, null, null, this.uid, null, null, null, null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null).report();
        }
    }
}
