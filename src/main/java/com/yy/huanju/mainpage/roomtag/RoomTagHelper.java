/*
 * Fetches play attributes for a list of room ids and reports the outcome to a PlayAttrCallback.
 * requestRoomTags builds a RoomPlayAttrReq and sends it through ProtoSourceHelper. The anonymous
 * RequestUICallback turns each outcome into one listener call: onAttrsReceived with the returned
 * attributes, or onFailed on a timeout, a null response or a nonzero resCode.
 */
package com.yy.huanju.mainpage.roomtag;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.logging.Logger;
import app.proto.playattr.PlayAttrCallback;
import app.proto.playattr.msg.RoomPlayAttrReq;
import app.proto.playattr.msg.RoomPlayAttrRes;
import app.util.CommonUtils;

import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public final class RoomTagHelper {
    public static final void requestRoomTags(List<Long> list, final PlayAttrCallback roomTagListener) {
        RoomPlayAttrReq roomPlayAttrReq = new RoomPlayAttrReq();
        // Copies the caller's ids into a new mutable list, so later changes to the argument don't
        // alter the request.
        roomPlayAttrReq.roomIds = CollectionsKt.toMutableList(list);
        ProtoSourceHelper.getInstance().send(roomPlayAttrReq, new RequestUICallback<RoomPlayAttrRes>() {
            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUITimeout() {
                Logger.warn("RoomTagHelper", "onUITimeout");
                roomTagListener.onFailed();
            }

            @Override // sg.bigo.svcapi.RequestUICallback
            public void onUIResponse(RoomPlayAttrRes roomPlayAttrRes) {
                // Logs the result code, or null when no response object came back, before success
                // is decided.
                CommonUtils.appendAndLog(CommonUtils.newBuilderStr("resCode = "), roomPlayAttrRes != null ? Integer.valueOf(roomPlayAttrRes.resCode) : null, "RoomTagHelper");
                boolean success = false;
                // Only resCode 0 counts as success; for example, resCode 1 falls through to
                // onFailed.
                if (roomPlayAttrRes != null && roomPlayAttrRes.resCode == 0) {
                    success = true;
                }
                if (success) {
                    Logger.info("RoomTagHelper", "roomPlayAttr.size = " + roomPlayAttrRes.roomPlayAttr.size());
                    roomTagListener.onAttrsReceived(roomPlayAttrRes.roomPlayAttr);
                    return;
                }
                roomTagListener.onFailed();
            }
        });
    }
}
