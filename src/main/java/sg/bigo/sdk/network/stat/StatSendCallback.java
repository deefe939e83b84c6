/*
 * Handles the reply to one sent stat packet. A response logs the packet's seq under the
 * LinkdConnStatManager tag, and a timeout does nothing. Each instance keeps the task and the
 * packet it was created for.
 */
package sg.bigo.sdk.network.stat;

import app.util.CommonUtils;
import k0.a.x.session.stat.BytesPacket;
import k0.a.x.session.stat.SeqOnlyPacket;
import app.logging.Logger;

import sg.bigo.svcapi.RequestCallback;

class StatSendCallback extends RequestCallback<SeqOnlyPacket> {
    private final StatSendTask task;
    private final BytesPacket commonStatsReq;

    @Override
    public void onResponse(SeqOnlyPacket res) {
        Logger.info("LinkdConnStatManager", CommonUtils.newBuilderStr("LinkdConnStat send suc ").append(this.commonStatsReq.seq).toString());
    }

    @Override
    public void onTimeout() {
    }

    StatSendCallback(StatSendTask statSendTask, BytesPacket commonStatsReq) {
        super();
        this.task = statSendTask;
        this.commonStatsReq = commonStatsReq;
    }
}
