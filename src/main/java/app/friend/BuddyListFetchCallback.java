/*
 * Handles each page of the paged buddy-list fetch started by BuddyListManager. Pages accumulate in
 * the manager's buddyMap. A short page ends the run and hands a copy of the map to
 * SaveContactsTask on the worker thread, while an error discards the collected pages and schedules
 * a restart.
 */
package app.friend;

import com.yy.sdk.module.friend.BuddyListHelper;

import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.logging.Logger;
import app.proto.friend.AppGetBuddyRes;
import app.threading.SdkHelper;
import app.util.CommonUtils;

public class BuddyListFetchCallback extends BuddyListHelper.BuddyListCallback {
    public final BuddyListManager manager;

    public BuddyListFetchCallback(BuddyListManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(int errorCode) {
        CommonUtils.logInfoStr("fetchBuddyList onError: ", errorCode, BuddyListManager.TAG);
        // Discarding the partial pages and resetting the sequence means a retry starts again from
        // the first page.
        this.manager.nextSequence = 1;
        this.manager.buddyMap.clear();
        this.manager.isFetchingBuddyList = false;
        CommonUtils.logBuilderIntI(CommonUtils.newBuilderStr("postRetryFetchBuddy: "), this.manager.buddyRetryCount, BuddyListManager.TAG);
        BuddyListManager buddyListManager = this.manager;
        if (buddyListManager.buddyRetryCount < 10) {
            BuddyListManager buddyListManager2 = this.manager;
            buddyListManager2.buddyRetryCount++;
            buddyListManager2.handler.removeCallbacks(buddyListManager2.fetchBuddyRunnable);
            buddyListManager2.handler.postDelayed(buddyListManager2.fetchBuddyRunnable, 30000L);
        } else if (this.manager.listener != null) {
            this.manager.listener.onFetchFailed();
            this.manager.listener = null;
        }
    }

    @Override
    public void onSuccess(ProtoMessage protoMessage) {
        AppGetBuddyRes appGetBuddyRes = (AppGetBuddyRes)protoMessage;
        Map buddyInfos = appGetBuddyRes.buddyInfos;
        int size = buddyInfos.size();
        CommonUtils.logErrorStr("fetchBuddyList response=", size, BuddyListManager.TAG);
        this.manager.buddyMap.putAll(buddyInfos);
        // A page with fewer than 200 entries is taken as the last one. For 457 buddies, pages of
        // 200, 200 and 57 arrive for indexes 1, 2 and 3; for exactly 400, a fourth, empty page
        // ends the run.
        if (size < 200) {
            Logger.info(BuddyListManager.TAG, "onSuccess: fetchBuddyList is over");
            // The clone is a shallow copy, so clearing buddyMap next does not empty the map that
            // the save task reads.
            HashMap hashMap = (HashMap)this.manager.buddyMap.clone();
            this.manager.buddyMap.clear();
            this.manager.isFetchingBuddyList = false;
            this.manager.buddyRetryCount = 0;
            this.manager.nextSequence = 1;
            SdkHelper.getWorkerHandler().post(new SaveContactsTask(this, hashMap));
        } else {
            BuddyListManager.fetchBuddyList(this.manager);
        }
    }
}
