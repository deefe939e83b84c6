package com.yy.huanju.settings.commonswitch;

import java.util.Arrays;

import app.ipc.client.ProtoSourceHelper;
import app.userswitch.GetUserSwitchReq;

/**
 * Pulls the user switches kept on the server; the callback syncs them with the local settings.
 */
public final class SwitchUpdateHelper {
    public static void update() {
        GetUserSwitchReq req = new GetUserSwitchReq();
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.keyTypeList = Arrays.asList((byte) 2, (byte) 3, (byte) 6, (byte) 13, (byte) 17, (byte) 19, (byte) 20);
        ProtoSourceHelper.getInstance().send(req, new SwitchUpdateHelper$1());
    }
}
