package app.wonderful.pcs;

import app.ipc.client.ProtoSourceHelper;
import sg.bigo.svcapi.RequestUICallback;

/**
 * Pulls the custom channel (tab) list of the "more wonderful" pages: GetCustomChannelListReq, answered by
 * GetCustomChannelListAck (MoreWonderfulActivity, AllTabsActivity).
 */
public final class ChannelListManager {
    private static final ChannelListManager INSTANCE = new ChannelListManager();

    public static ChannelListManager getInstance() {
        return INSTANCE;
    }

    public void requestCustomChannelList(RequestUICallback<GetCustomChannelListAck> callback) {
        ProtoSourceHelper.getInstance().send(new GetCustomChannelListReq(), callback);
    }
}
