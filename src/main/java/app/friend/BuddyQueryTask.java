/*
 * When run, sends one request for a list of uids, tagged with a request id, through BuddyManager's
 * linkd client. It hands reply handling to BuddyManager$13 along with the listener and the sent
 * packet.
 */
package app.friend;

import com.yy.sdk.module.friend.BuddyManager;
import com.yy.sdk.module.friend.BuddyManager$13;

import java.util.ArrayList;

import app.proto.friend.LongListPacket;

public class BuddyQueryTask implements Runnable {
    public final ContactSyncListener callback;
    public final BuddyManager manager;
    public final long requestId;
    public final ArrayList uids;

    public BuddyQueryTask(BuddyManager buddyManager, long reqId, ArrayList uidList, ContactSyncListener contactSyncListener) {
        this.manager = buddyManager;
        this.requestId = reqId;
        this.uids = uidList;
        this.callback = contactSyncListener;
    }

    public void run() {
        BuddyManager buddyManager = this.manager;
        long j = this.requestId;
        ArrayList list = this.uids;
        ContactSyncListener contactSyncListener = this.callback;
        LongListPacket longListPacket = new LongListPacket();
        longListPacket.appId = buddyManager.userSession.getAppId();
        // The seqId field is filled with the session's uid, while the per-request sequence goes in
        // seqNum, narrowed from nextSeq to a short.
        longListPacket.seqId = buddyManager.userSession.getUid();
        longListPacket.seqNum = (short) buddyManager.linkdClient.nextSeq();
        longListPacket.value = j;
        longListPacket.uidList = list;
        buddyManager.linkdClient.sendCallback(longListPacket, new BuddyManager$13(buddyManager, contactSyncListener, longListPacket));
    }
}
