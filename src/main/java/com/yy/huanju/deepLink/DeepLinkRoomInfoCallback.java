/*
 * Handles the reply to a room-list request made for a deep link, using the uid, source type and
 * uri captured at construction. When the reply lists at least one room, the user enters the first
 * room and the open is reported. An empty or null list shows a toast and reports failure, and a
 * timeout reports failure with its own code.
 */
package com.yy.huanju.deepLink;

import android.net.Uri;

import deeplink.DeepLinkReport;
import deeplink.DeepLinkRouter;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomSessionManager;
import app.core.sdk.protocol.room.RoomListRes;

import com.yy.huanju.util.HelloToast;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.List;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;
import sg.bigo.svcapi.RequestUICallback;

public class DeepLinkRoomInfoCallback extends RequestUICallback<RoomListRes> {
    public final int val$otherUid;
    public final byte val$sourceType;
    public final Uri val$uri;

    public DeepLinkRoomInfoCallback(int otherUid, byte sourceType, Uri uri) {
        this.val$otherUid = otherUid;
        this.val$sourceType = sourceType;
        this.val$uri = uri;
    }

    @Override
    public void onUITimeout() {
        DeepLinkRouter.handleFailure(this.val$sourceType, this.val$uri, 4);
    }

    @Override
    public void onUIResponse(RoomListRes res) {
        List<RoomInfo> roomInfos = res.rooms;
        if (roomInfos != null && roomInfos.size() > 0) {
            // Only the first room is used; the enter parameters combine it with the captured uid.
            RoomSessionManager.getInstance().enterRoom(
                    ProtoHelper.buildEnterParams((RoomInfo) roomInfos.get(0), this.val$otherUid),
                    PathFrom.Normal, PathTo.Normal);
            DeepLinkReport.reportOpen(this.val$sourceType, this.val$uri);
            return;
        }
        HelloToast.showResToastAt(R.string.bv1, 0);
        DeepLinkRouter.handleFailure(this.val$sourceType, this.val$uri, 7);
    }
}
