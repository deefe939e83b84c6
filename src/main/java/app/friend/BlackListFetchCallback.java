/*
 * Receives the black-list fetch result for BuddyListManager and updates that manager's fetching
 * flag, retry count and stored need-fetch flag.
 */
package app.friend;

import com.yy.sdk.module.friend.BuddyListHelper;

import app.core3.ProtoMessage;
import app.logging.Logger;
import app.proto.friend.ByteUidListMsg;
import app.util.CommonUtils;

public class BlackListFetchCallback extends BuddyListHelper.BuddyListCallback {
    public final BuddyListManager manager;

    public BlackListFetchCallback(BuddyListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int errorCode) {
        CommonUtils.logInfoStr("onError: fetchBlackList ", errorCode, BuddyListManager.TAG);
        this.manager.isFetchingBlackList = false;
        // Retries at most 10 times, 30 seconds apart. Counts 0 to 9 schedule a retry and raise the
        // count, and once the count reaches 10 further errors schedule nothing. removeCallbacks
        // keeps at most one retry pending.
        if (this.manager.blackListRetryCount < 10) {
            this.manager.blackListRetryCount++;
            this.manager.handler.removeCallbacks(this.manager.fetchBlackListRunnable);
            this.manager.handler.postDelayed(this.manager.fetchBlackListRunnable, 30000L);
        }
    }

    @Override
    public void onSuccess(ProtoMessage protoMessage) {
        ByteUidListMsg byteUidListMsg = (ByteUidListMsg)protoMessage;
        Logger.info(BuddyListManager.TAG, "onSuccess: fetchBlackList " + byteUidListMsg.uids.size());
        // Clearing the stored flag makes fetchBlackListRunnable skip later runs until the flag is
        // set true again.
        this.manager.setNeedFetchBlackList(false);
        this.manager.blackListRetryCount = 0;
        this.manager.isFetchingBlackList = false;
    }
}
