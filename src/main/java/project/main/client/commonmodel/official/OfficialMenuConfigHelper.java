package project.main.client.commonmodel.official;

import com.yy.huanju.commonModel.bbst.OfficialMenuConfigCallback;

import app.ipc.client.ProtoSourceHelper;
import menu.PullOfficialMenuConfigReq;

/**
 * Pulls the official account's menu config from the server; the answer goes to the listener.
 */
public class OfficialMenuConfigHelper {
    private static final OfficialMenuConfigHelper INSTANCE = new OfficialMenuConfigHelper();

    /** Receives the pulled menu config. */
    public interface Listener2 {
    }

    public static OfficialMenuConfigHelper getInstance() {
        return INSTANCE;
    }

    public void pullOfficialMenuConfig(Listener2 listener) {
        PullOfficialMenuConfigReq req = new PullOfficialMenuConfigReq();
        req.appId = 18;
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        ProtoSourceHelper.getInstance().send(req, new OfficialMenuConfigCallback(this, listener));
    }
}
