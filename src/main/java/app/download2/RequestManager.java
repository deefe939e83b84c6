package app.download2;

import app.callbacks.RennoRexUtils;
import app.ipc.client.ProtoSourceHelper;

import q.y.a.noblepcs.BatchGetUserNobleInfoReq;
import q.y.a.noblepcs.BatchGetUserNobleInfoRes;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Sends the batched noble-info request for a set of uids; the answer reaches the callback on the
 * main thread.
 */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public void requestByIds(int[] uids, RequestUICallback<BatchGetUserNobleInfoRes> callback) {
        BatchGetUserNobleInfoReq req = new BatchGetUserNobleInfoReq();
        req.appId = RennoRexUtils.getAppId();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        for (int uid : uids) {
            req.uids.add(uid);
        }
        ProtoSourceHelper.getInstance().send(req, callback);
    }
}
