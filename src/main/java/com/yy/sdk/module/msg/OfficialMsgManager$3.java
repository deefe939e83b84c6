/*
 * Handles the server's reply to an official-message sync for OfficialMsgManager. It first sends an
 * OfficialMsgUnreadRes naming the highest message id in the batch. Next it records lastSyncTime
 * and stores every message through parseMsgData. It then saves a new last-seen id for each
 * official uid that advanced. Finally it sends any welcome messages that were waiting for the
 * sync. A null or empty reply skips the report and the storing, but lastSyncTime is still updated
 * and the welcome step still runs.
 */
package com.yy.sdk.module.msg;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.logging.Logger;
import q.y.c.s.official.OfficialMessage;
import q.y.c.s.official.OfficialMsgSyncRes;
import q.y.c.s.official.OfficialMsgUnreadRes;
import solrilin.DeviceUtils;

import app.log.Log2;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.svcapi.RequestCallback;

public class OfficialMsgManager$3 extends RequestCallback<OfficialMsgSyncRes> {
    public final OfficialMsgManager this$0;

    public OfficialMsgManager$3(OfficialMsgManager officialMsgManager) {
        this.this$0 = officialMsgManager;
    }

    public void onResponse(OfficialMsgSyncRes officialMsgSyncRes) {
        OfficialMsgManager officialMsgManager = this.this$0;
        Objects.requireNonNull(officialMsgManager);
        List<OfficialMessage> messages;
        if (officialMsgSyncRes != null && (messages = officialMsgSyncRes.msgDataMap) != null && !messages.isEmpty()) {
            // Report the newest official message back to the server
            int officialUid = 0;
            // Starts at 0 with a strict greater-than test, so only positive ids are picked, and
            // among equal ids the first one wins. Example: ids 5 (uid 10), 9 (uid 20), 7 (uid 10)
            // report uid 20 with seqId 9. If no message qualifies, uid 0 and seqId 0 are sent.
            int maxMsgId = 0;
            for (OfficialMessage message : officialMsgSyncRes.msgDataMap) {
                if (message != null) {
                    int msgId = message.msgId;
                    if (msgId > maxMsgId) {
                        officialUid = message.officialUid;
                        maxMsgId = msgId;
                    }
                }
            }
            OfficialMsgUnreadRes officialMsgUnreadRes = new OfficialMsgUnreadRes();
            officialMsgUnreadRes.appId = officialMsgManager.uidProvider.getAppId();
            // myUid is set to the official uid that owns the newest message, not to the logged-in
            // user's uid.
            officialMsgUnreadRes.myUid = officialUid;
            officialMsgUnreadRes.seqId = maxMsgId;
            officialMsgUnreadRes.lang = DeviceUtils.getLanguageCode();
            officialMsgManager.pushManager.send(officialMsgUnreadRes);
        } else {
            Logger.info("OfficalMsgManager", "syncOfficialMsg: PCS_SyncOfficialMsgRes response is empty");
        }
        // elapsedRealtime is the monotonic time since boot, not wall-clock time. It is set whether
        // or not the reply held messages.
        officialMsgManager.lastSyncTime = SystemClock.elapsedRealtime();
        if (officialMsgSyncRes != null && officialMsgSyncRes.msgDataMap != null && officialMsgSyncRes.msgDataMap.size() != 0) {
            // Current time in seconds, used as a message's timestamp when msgTsRemarks has no
            // entry for it.
            int currentTimeMillis = (int) (System.currentTimeMillis() / 1000);
            // Maps each official uid to the highest id seen so far in this batch. Each message is
            // compared against this value instead of only the stored one, and each uid is written
            // to preferences once after the loop.
            HashMap<Integer, Integer> hashMap = new HashMap<>();
            Log2.d("OfficalMsgManager", "#handleSyncOfficialMsgRes");
            for (int i = 0; i < officialMsgSyncRes.msgDataMap.size(); i++) {
                int uid = officialMsgSyncRes.msgDataMap.get(i).officialUid;
                int msgId = officialMsgSyncRes.msgDataMap.get(i).msgId;
                int localMaxId = officialMsgManager.getLastMsgId(uid);
                // Once a uid has a batch entry, that entry replaces the stored value. Example:
                // stored 4, batch ids 6 then 5: 6 is recorded, 5 is compared with 6 and skipped,
                // and 6 is saved.
                if (hashMap.containsKey(uid)) {
                    localMaxId = hashMap.get(uid);
                }
                List<Integer> msgTsRemarks = officialMsgSyncRes.msgTsRemarks;
                // msgTsRemarks runs parallel to msgDataMap by index. If it is missing or shorter,
                // the current time is used.
                int msgTs = msgTsRemarks != null && msgTsRemarks.size() > i ? officialMsgSyncRes.msgTsRemarks.get(i).intValue() : currentTimeMillis;
                // Every message goes to parseMsgData whatever the id comparison shows, always with
                // type 1. Messages already in history are dropped inside parseMsgData.
                officialMsgManager.parseMsgData(uid, msgId, officialMsgSyncRes.msgDataMap.get(i).text, msgTs, (byte) 1);
                if (localMaxId < msgId) {
                    hashMap.put(uid, msgId);
                } else {
                    Log2.d("OfficalMsgManager", "#handleSyncOfficialMsgRes localMaxId = " + localMaxId + " >= officialMsgId = " + msgId);
                }
            }
            for (Integer uid : hashMap.keySet()) {
                int msgId = hashMap.get(uid);
                officialMsgManager.saveLastOfficialMsgId(uid, msgId);
            }
        } else {
            Logger.info("OfficalMsgManager", "handleSyncOfficialMsgRes msg == null || msg.msgDataMap == null || msg.msgDataMap.size() == 0");
        }
        if (officialMsgManager.welcomePending) {
            AppExecutors.b(officialMsgManager.timeoutTask);
            // Each pending uid is offered a welcome. sendWelcomeMsg clears mNeedSuggestWelcomeMsg
            // after its first send, so at most one uid actually receives one.
            for (int i = 0; i < officialMsgManager.pendingWelcomeUids.size(); i++) {
                if (officialMsgManager.pendingWelcomeFlag) {
                    officialMsgManager.sendWelcomeMsg(officialMsgManager.pendingWelcomeUids.get(i).intValue());
                } else {
                    officialMsgManager.sendWelcomeMsg(officialMsgManager.pendingWelcomeUids.get(i).intValue());
                }
            }
            // Clearing both flags stops welcomeRunnable and the push handler from sending the
            // welcome again.
            officialMsgManager.welcomePending = false;
            officialMsgManager.pendingWelcomeFlag = false;
        }
    }

    /**
     * On timeout nothing changes: lastSyncTime keeps its old value and pending welcome state is
     * left for welcomeRunnable.
     */
    public void onTimeout() {
    }
}
