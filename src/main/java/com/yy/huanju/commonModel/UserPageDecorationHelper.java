package com.yy.huanju.commonModel;

import app.buddy.remark.TimedPayloadReq;
import app.download2.ListListener;
import app.ipc.client.ProtoSourceHelper;
import solrilin.DeviceUtils;

/**
 * Fetches a user's page decorations of one type (1 avatar box, 2 profile background); the answer
 * (GetUserPageDecorationRes) reaches the listener on the main thread.
 */
public final class UserPageDecorationHelper {
    private UserPageDecorationHelper() {
    }

    public static void getUserPageDecoration(int uid, int type, ListListener listener) {
        // The request of the answer's pair (uri 1152132): the 64-bit uid, then the type.
        TimedPayloadReq req = new TimedPayloadReq();
        req.timestamp = DeviceUtils.unsignedIntToLong(uid);
        req.platform = type;
        ProtoSourceHelper.getInstance().send(req, new UserPageDecorationCallback(listener));
    }
}
