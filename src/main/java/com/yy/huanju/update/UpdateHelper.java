package com.yy.huanju.update;

import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import app.versioncheck.UploadVersionReq;

/**
 * Reports the installed version code to the server; the answer is only logged.
 */
public final class UpdateHelper {
    public static void uploadVersion() {
        UploadVersionReq req = new UploadVersionReq();
        req.seqId = ProtoSourceHelper.getInstance().nextSeqId();
        req.appId = 18;
        req.os = 2;
        req.versionCode = AppVersion2.getVersionCode();
        ProtoSourceHelper.getInstance().send(req, new UpdateHelper$1());
    }
}
