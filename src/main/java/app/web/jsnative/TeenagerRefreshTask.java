/*
 * Runnable singleton. On each run it fills a UserConfigReq with the next sequence id, the app
 * version code, the channel and a config item list holding 2, then calls RealNameAuthFetcher's
 * userIsTeenager.
 */
package app.web.jsnative;

import solrilin.AppUtils;
import app.core.AppVersion2;
import app.ipc.client.ProtoSourceHelper;
import q.y.c.s.userconfig.UserConfigReq;

import com.yy.huanju.mainpage.model.RealNameAuthFetcher;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class TeenagerRefreshTask implements Runnable {
    /**
     * Shared instance, posted by SaveSwitchTask one second after parents control is switched off.
     */
    public static final TeenagerRefreshTask INSTANCE = new TeenagerRefreshTask();

    @Override
    public final void run() {
        ArrayList<Integer> configItem = CollectionsKt.arrayListOf(2);
        UserConfigReq userConfigReq = new UserConfigReq();
        userConfigReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        userConfigReq.clientVersion = AppVersion2.getVersionCode();
        userConfigReq.clientChannel = AppUtils.backupDomain;
        userConfigReq.configItems = configItem;
        RealNameAuthFetcher.Companion.userIsTeenager();
    }
}
