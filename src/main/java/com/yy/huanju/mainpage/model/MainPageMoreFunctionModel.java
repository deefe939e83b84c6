/*
 * Sends activity-config pull requests and forwards the returned configs to the main-page callback.
 * hideLoading requests type 9 and passes the configs to onGetMorePlayConfigsSuccess. showLoading
 * requests type 3 and passes them to onGetHotActivitiesSuccess. Both requests use the same
 * platform, app id, version and channel. A timeout is ignored and a null response is dropped. Each
 * non-null response also sends a statistics report with the config count and the result code.
 */
package com.yy.huanju.mainpage.model;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.statistics.ProtocolResDataStatReport;

import app.roomlist.view.ChannelView;
import app.mainpage.data.MainPageCallback;
import app.gameplay.proto.PullActivityConfigReq;
import app.gameplay.proto.PullActivityConfigRes;
import solrilin.AppUtils;
import app.ipc.client.ProtoSourceHelper;
import app.core.AppVersion2;

import sg.bigo.svcapi.RequestUICallback;

@Metadata
public final class MainPageMoreFunctionModel implements ChannelView {
    /**
     * Receives the configs from both requests. The constructor rejects a null callback.
     */
    public final MainPageCallback callback;

    public MainPageMoreFunctionModel(MainPageCallback mainPageCallback) {
        Intrinsics.checkNotNullParameter(mainPageCallback, "mCallback");
        this.callback = mainPageCallback;
    }

    /**
     * Despite its name, this method sends the type 9 config request and does not change any view.
     */
    @Override
    public void hideLoading() {
        PullActivityConfigReq pullActivityConfigReq = new PullActivityConfigReq();
        pullActivityConfigReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        pullActivityConfigReq.type = 9;
        pullActivityConfigReq.platform = 1;
        pullActivityConfigReq.opType = 0;
        // These fields have the same values in both requests. Only type differs between them.
        pullActivityConfigReq.appId = 110;
        pullActivityConfigReq.version = AppVersion2.getVersionCode();
        pullActivityConfigReq.channel = AppUtils.channel;
        ProtoSourceHelper.getInstance().send(pullActivityConfigReq, new RequestUICallback<PullActivityConfigRes>() {
            // A timeout gives no callback, so the caller is left without data.
            public void onUITimeout() {
            }

            public void onUIResponse(PullActivityConfigRes pullActivityConfigRes) {
                StringBuilder sb = new StringBuilder();
                sb.append("pullMorePlayConfigs() res: ");
                sb.append(pullActivityConfigRes);
                // The callback is invoked for any non-null response, whatever its result code.
                if (pullActivityConfigRes != null) {
                    MainPageMoreFunctionModel.this.callback.onGetMorePlayConfigsSuccess(pullActivityConfigRes.configs);
                    ProtocolResDataStatReport.OCTOPUS_PLANET_TAB_TOP_MORE_PLAY_BLOCK.new StatParams(Integer.valueOf(pullActivityConfigRes.configs.size()), Integer.valueOf(pullActivityConfigRes.rescode), null, null, null, null, null, null, null, null, null, 2044).report();
                }
            }
        });
    }

    /**
     * Sends the type 3 config request. Its response goes to onGetHotActivitiesSuccess.
     */
    @Override
    public void showLoading() {
        PullActivityConfigReq pullActivityConfigReq = new PullActivityConfigReq();
        pullActivityConfigReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        pullActivityConfigReq.type = 3;
        pullActivityConfigReq.platform = 1;
        pullActivityConfigReq.opType = 0;
        pullActivityConfigReq.appId = 110;
        pullActivityConfigReq.version = AppVersion2.getVersionCode();
        pullActivityConfigReq.channel = AppUtils.channel;
        ProtoSourceHelper.getInstance().send(pullActivityConfigReq, new RequestUICallback<PullActivityConfigRes>() {
            public void onUITimeout() {
            }

            public void onUIResponse(PullActivityConfigRes pullActivityConfigRes) {
                StringBuilder sb = new StringBuilder();
                sb.append("pullHotActivityList() res: ");
                sb.append(pullActivityConfigRes);
                // As with the type 9 request, the callback gets the configs for any non-null
                // response, whatever its result code.
                if (pullActivityConfigRes != null) {
                    MainPageMoreFunctionModel.this.callback.onGetHotActivitiesSuccess(pullActivityConfigRes.configs);
                    ProtocolResDataStatReport.OCTOPUS_PLANET_TAB_BOTTOM_HOT_ACTIVITY_LIST.new StatParams(Integer.valueOf(pullActivityConfigRes.configs.size()), Integer.valueOf(pullActivityConfigRes.rescode), null, null, null, null, null, null, null, null, null, 2044).report();
                }
            }
        });
    }
}
