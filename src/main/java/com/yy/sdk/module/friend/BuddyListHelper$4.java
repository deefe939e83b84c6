/*
 * Runs an accept-or-reject operation for one peer uid against the server. It first reads the
 * stored black-list uids and stops with error -1 only when that list is non-null and holds at
 * least Integer.MAX_VALUE entries; otherwise it sends a UidVectorReq. The reply is handled on the
 * contact handler thread. There, ACK_SUCCESS updates the stored block state of the returned uids
 * and then posts the reply to the main handler, while other results and timeouts become error
 * codes.
 */
package com.yy.sdk.module.friend;

import android.content.Context;

import com.yy.sdk.proto.appserver.ENUM_ADD_BUDDY_SERVER_OP;

import java.util.List;

import app.ipc.client.ProtoSourceHelper;

import app.callbacks.RennoRexUtils;
import app.contact.db.BlackListDao;
import app.contact.storage.ContactStorage;
import app.contact.storage.ServiceLocator;
import app.friend.CallbackRunnable;
import app.proto.friend.AddBuddyOpReq;
import app.proto.friend.UidVectorReq;

public class BuddyListHelper$4 implements Runnable {
    public final BuddyListHelper.BuddyListCallback val$callback;
    public final Context val$context;
    public final boolean val$isAccept;
    public final int val$peerUid;

    public BuddyListHelper$4(Context context, int peerUid, boolean isAccept, BuddyListHelper.BuddyListCallback buddyListCallback) {
        this.val$context = context;
        this.val$peerUid = peerUid;
        this.val$isAccept = isAccept;
        this.val$callback = buddyListCallback;
    }

    public void run() {
        boolean isMaxNum;
        List<Integer> blackList = BlackListDao.getBlackListUids(this.val$context);
        // size() is an int, so this branch is taken only when a list exists with exactly
        // Integer.MAX_VALUE uids; a null list counts as having room.
        if (blackList == null || blackList.size() < Integer.MAX_VALUE) {
            isMaxNum = false;
        } else {
            isMaxNum = true;
        }
        if (isMaxNum) {
            if (this.val$callback != null) {
                this.val$callback.postError(-1);
            }
            return;
        }
        UidVectorReq req = new UidVectorReq();
        req.myUid = RennoRexUtils.getMyUid();
        req.appId = RennoRexUtils.getAppId();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.uids.add(Integer.valueOf(this.val$peerUid));
        // opFlag is 1 to accept and 2 otherwise; the opFlag stored on success is res.opFlag from
        // the reply, not this value.
        req.opFlag = (byte) (this.val$isAccept ? 1 : 2);
        ProtoSourceHelper.getInstance().send(req, new BuddyListHelper.ReqContactCallback<AddBuddyOpReq>() {
            public void onContactResponse(AddBuddyOpReq res) {
                // With no callback the reply is dropped and the stored block state is left
                // untouched.
                if (BuddyListHelper$4.this.val$callback != null) {
                    if (res.op == ENUM_ADD_BUDDY_SERVER_OP.ACK_SUCCESS) {
                        ((ContactStorage) ServiceLocator.getInstance(BuddyListHelper$4.this.val$context)).updateContactsBlockState(res.uids, res.opFlag);
                        BuddyListHelper$4.this.val$callback.mainHandler.post(new CallbackRunnable(BuddyListHelper$4.this.val$callback, res));
                        return;
                    }
                    // The failing op is passed to the caller as its byte value.
                    BuddyListHelper$4.this.val$callback.postError(res.op.byteValue());
                }
            }

            public void onContactError(int errCode) {
                if (BuddyListHelper$4.this.val$callback != null) {
                    BuddyListHelper$4.this.val$callback.postError(13);
                }
            }
        });
    }
}
