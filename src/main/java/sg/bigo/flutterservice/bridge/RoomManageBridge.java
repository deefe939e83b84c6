/*
 * Implements the room-management calls that Flutter reaches through
 * RoomManageBridgeDelegateDelegate, overriding all four forwarding methods of
 * RoomManageBridgeDelegate. The two whitelist methods validate their arguments, build a protobuf
 * request for the current room and send it over TunnelDelegate with a per-request callback that
 * later answers the MethodResult. The other two answer at once from app settings or the room
 * session. The room id is read from RoomSessionManager at call time, so each request targets
 * whichever room is current when Flutter calls.
 */
package sg.bigo.flutterservice.bridge;

import app.room.session.RoomSessionManager;
import app.settings.SettingsProvider;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.config.HelloAppConfigSettings;
import com.yy.huanju.kotlinex.ProtoSourceHelperExKt;

import app.tunnel.TunnelDelegate;
import bridge.module.MethodCall2;
import bridge.module.MethodResult;

import talsazo.GroupInfo$AddUserInAntiHarassWhiteListReq;
import talsazo.GroupInfo$CheckUserInAntiHarassWhiteListReq;

import java.util.List;

@Metadata
public final class RoomManageBridge extends RoomManageBridgeDelegate {
    @Override
    public void isFlutterPbEnabled(MethodCall2<?> call, MethodResult<Boolean> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        // Answers synchronously with the getFlutterPbEnabled setting, without any network request.
        result.sendSuccess(SettingsProvider.get(HelloAppConfigSettings.class).getFlutterPbEnabled());
    }

    @Override
    public void joinInWhiteList(MethodCall2<?> call, MethodResult<Integer> result) {
        // Argument key "join_uid"; a missing or null value is rejected before any request is
        // built.
        Integer uid = call.<Integer>getValue("join_uid");
        if (uid == null) {
            result.sendError("invalid uid", null, null);
            return;
        }
        // buildPBUri combines the package, service and RPC names into the URI that sendPb is
        // given.
        String uri = ProtoSourceHelperExKt.buildPBUri.invoke("hello.room_management", "HelloRoomManagementService", "RpcAddUserInAntiHarassWhiteList");
        GroupInfo$AddUserInAntiHarassWhiteListReq request = GroupInfo$AddUserInAntiHarassWhiteListReq.newBuilder().setRoomid(RoomSessionManager.getInstance().getCurrentRoomId()).setUid(uid.intValue()).build();
        JoinWhiteListCallback joinWhiteListCallback = new JoinWhiteListCallback(result, uid);
        // Returns without answering; JoinWhiteListCallback replies when the server answers or the
        // tunnel reports an error code.
        TunnelDelegate.Holder.instance.sendPb(uri, request, joinWhiteListCallback);
    }

    @Override
    public void filterUserInWhiteList(MethodCall2<?> call, MethodResult<List<Integer>> result) {
        List uids = call.<List>getValue("check_uids");
        // Key "check_uids"; both a missing list and an empty one such as [] get "invalid
        // parameter", so no request with zero uids is sent.
        if (uids == null || uids.isEmpty()) {
            result.sendError("invalid parameter", null, null);
            return;
        }
        String uri = ProtoSourceHelperExKt.buildPBUri.invoke("hello.room_management", "HelloRoomManagementService", "RpcGetUserInAntiHarassWhiteList");
        // All uids go into a single request, and FilterWhiteListCallback returns the uid list from
        // the reply.
        GroupInfo$CheckUserInAntiHarassWhiteListReq request = GroupInfo$CheckUserInAntiHarassWhiteListReq.newBuilder().setRoomid(RoomSessionManager.getInstance().getCurrentRoomId()).addAllUid(uids).build();
        // The bridge is passed so that the callback's null check on it passes; this is never null.
        FilterWhiteListCallback filterWhiteListCallback = new FilterWhiteListCallback(result, this);
        TunnelDelegate.Holder.instance.sendPb(uri, request, filterWhiteListCallback);
    }

    @Override
    public void getRoomId(MethodCall2<?> call, MethodResult<Long> result) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(result, "result");
        // Answers at once with the current room id as a Long.
        result.sendSuccess(RoomSessionManager.getInstance().getCurrentRoomId());
    }
}
