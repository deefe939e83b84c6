package com.yy.huanju.fgservice;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.config.pcs.PullAppModuleConfigReq;
import app.ipc.client.ProtoSourceHelper;
import solrilin.AppUtils;

/**
 * Pulls the app's common configs by id; the callback applies each requested id it knows.
 */
public final class AppCommonConfigFetcher {
    /** Pulls every config id the callback applies, as the default pull. */
    public static void pullCommonConfigs() {
        pullCommonConfigs(true, new ArrayList<>(Arrays.asList(104, 123, 124, 127, 130, 135, 144, 145, 151, 152, 154)));
    }

    public static void pullCommonConfigs(boolean isPullDefault, List<Integer> items) {
        PullAppModuleConfigReq request = new PullAppModuleConfigReq();
        request.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        request.appId = 1;
        request.platform = 1;
        request.extraData = AppUtils.backupDomain;
        request.itemIds = items;
        ProtoSourceHelper.getInstance().send(request, new AppCommonConfigFetcher$pullCommonConfigs$1(isPullDefault, items));
    }
}
