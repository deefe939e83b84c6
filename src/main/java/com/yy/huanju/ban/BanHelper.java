/*
 * Sends one user-ban query for a uid and a set of ban types, and passes the outcome to the
 * caller's handler. The request is logged before it is sent.
 */
package com.yy.huanju.ban;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.report.LoggerHolder;
import app.ipc.client.ProtoSourceHelper;

import app.dialog.AbstractHandler;

import app.proto.userban.GetUserBanByTypesReq;
import app.proto.userban.GetUserBanByTypesRes;

import sg.bigo.svcapi.RequestUICallback;

public final class BanHelper {
    /**
     * Queries ban status of user uid for the given ban types; the handler gets handleResult on
     * response or release on timeout, never both.
     */
    public static final void requestUserBanByTypes(int uid, List<Integer> banTypes, final AbstractHandler abstractHandler) {
        final GetUserBanByTypesReq getUserBanByTypesReq = new GetUserBanByTypesReq();
        getUserBanByTypesReq.appid = 18;
        // The sequence id comes from the shared proto source, so each request takes the next id in
        // that sequence.
        getUserBanByTypesReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        getUserBanByTypesReq.uid = uid;
        // Copies the caller's list into a new mutable list, so later changes to banTypes do not
        // alter the queued request.
        getUserBanByTypesReq.banTypeVec = CollectionsKt.toMutableList(banTypes);
        String logMsg = "getUserBanByTypes req:" + getUserBanByTypesReq;
        if (logMsg == null) {
            logMsg = "";
        }
        LoggerHolder.logger.info("BanHelper", logMsg, null);
        ProtoSourceHelper.getInstance().send(getUserBanByTypesReq, new RequestUICallback<GetUserBanByTypesRes>() {

            @Override
            public void onUITimeout() {
                // abstractHandler must be non-null, because both callbacks call it without a
                // check.
                abstractHandler.release();
            }

            @Override
            public void onUIResponse(GetUserBanByTypesRes getUserBanByTypesRes) {
                abstractHandler.handleResult(getUserBanByTypesRes);
            }
        });
    }
}
