/*
 * Builds a buddy-remark request for a batch of user ids and hands it to the shared
 * ProtoSourceHelper, which sends it and delivers the reply to the given callback. The sender
 * itself is created lazily under a synchronized getInstance.
 */
package app.avatarbox.holder;

import app.buddy.remark.GetBuddyRemarkV2Req;
import app.ipc.client.ProtoSourceHelper;

import sg.bigo.svcapi.RequestUICallback;

public class RequestSender {
    public static RequestSender instance;

    public static synchronized RequestSender getInstance() {
        if (instance == null) {
            instance = new RequestSender();
        }
        return instance;
    }

    public void sendRequest(short mark, int[] uids, RequestUICallback callback) {
            GetBuddyRemarkV2Req GetBuddyRemarkV2Req = new GetBuddyRemarkV2Req();
            GetBuddyRemarkV2Req.mAppId = 18;
            // The sequence id comes from the same helper that later sends the request.
            GetBuddyRemarkV2Req.mSeqId = ProtoSourceHelper.getInstance().getNextSeqId();
            GetBuddyRemarkV2Req.mark = mark;
            // uids must be non-null; an empty array sends a request that lists no ids.
            int count = uids.length;

            for(int index = 0; index < count; ++index) {
                GetBuddyRemarkV2Req.mUids.add(uids[index]);
            }

            ProtoSourceHelper.getInstance().send(GetBuddyRemarkV2Req, callback);
        }
}
