/*
 * Coordinates downloading the buddy list and the black list from the server. Both downloads are
 * gated by persisted flags that default to true. The buddy list arrives in pages requested by
 * fetchBuddyList, with BuddyListFetchCallback asking for the next page or retrying, and
 * SaveContactsTask storing the result and clearing the flag. A main-looper handler runs the fetch
 * runnables and the delayed retries, and the callbacks read and update this manager's fetching,
 * retry-count and sequence fields.
 */
package app.friend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.sdk.module.friend.BuddyListHelper$1;
import com.yy.sdk.module.friend.BuddyListHelper$2;
import com.yy.sdk.protocol.userinfo.AppUserInfoMap;

import java.util.HashMap;

import app.AppUtils;
import app.callbacks.RennoRexUtils;
import app.ipc.client.ProtoSourceHelper;
import app.logging.Logger;
import app.proto.friend.AppGetBuddyReq;
import app.proto.friend.TripleIntMsg;
import app.util.CommonUtils;

public class BuddyListManager {
    public static final String TAG
            = CommonUtils.newBuilderStr("huanju-contact-").append(BuddyListManager.class.getSimpleName())
            .toString();

    /**
     * Counts consecutive black-list failures; BlackListFetchCallback stops retrying at 10 and
     * resets the count to 0 on success.
     */
    public int blackListRetryCount;
    /**
     * Pages collected so far in the current run, keyed by uid, and emptied when the run ends or
     * fails.
     */
    public HashMap<Integer, AppUserInfoMap> buddyMap = new HashMap<>();

    public int buddyRetryCount;
    public Context context;
    public Runnable fetchBlackListRunnable = new Runnable() {
        @Override
        public void run() {
            // This flag lives in the preferences reached through AppUtils.getSharedPreferences,
            // while the buddy-list flag uses MultiprocessSharedPreferences, so each must be read
            // and written through its own API.
            if (AppUtils.getSharedPreferences(BuddyListManager.this.context, "buddylist", 0).getBoolean("need_fetch_black_list_v2", true)) {
                BuddyListManager manager = BuddyListManager.this;
                Logger.info(BuddyListManager.TAG, "BuddyListManager#fetching black list begin....");
                Context context = manager.context;
                BlackListFetchCallback callback = new BlackListFetchCallback(manager);
                TripleIntMsg tripleIntMsg = new TripleIntMsg();
                tripleIntMsg.myUid = RennoRexUtils.getMyUid();
                tripleIntMsg.appId = RennoRexUtils.getRemoteVersion();
                tripleIntMsg.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
                ProtoSourceHelper.getInstance().send(tripleIntMsg, new BuddyListHelper$2(context, callback));
            }
        }
    };
    public Runnable fetchBuddyRunnable = new Runnable() {
        public void run() {
            // Restarts paging from sequence 1 each time a full fetch begins, a delayed retry too,
            // and marks the fetch running so no second paging run starts beside it.
            if (BuddyListManager.this.needFetchBuddyList()) {
                BuddyListManager buddyListManager = BuddyListManager.this;
                buddyListManager.isFetchingBuddyList = true;
                buddyListManager.nextSequence = 1;
                BuddyListManager.fetchBuddyList(buddyListManager);
            }
        }
    };
    public Handler handler = new Handler(Looper.getMainLooper());

    public boolean isFetchingBlackList;
    public boolean isFetchingBuddyList;
    public FetchListener listener;
    /**
     * Index of the next page to request; it starts at 1 and is reset to 1 whenever a run begins,
     * ends or fails.
     */
    public short nextSequence = 1;

    public static void fetchBuddyList(BuddyListManager buddyListManager) {
        Logger.info(TAG, "BuddyListManager#fetching buddy list begin....");
        short s = buddyListManager.nextSequence;
        // Post-increment: the request uses the old value, so the first call of a run asks for page
        // 1 and leaves 2. Because the field is a short, it would wrap from 32767 to -32768.
        buddyListManager.nextSequence = (short) (s + 1);
        BuddyListFetchCallback buddyListCallback = new BuddyListFetchCallback(buddyListManager);
        AppGetBuddyReq appGetBuddyReq = new AppGetBuddyReq();
        appGetBuddyReq.appId = RennoRexUtils.getRemoteVersion();
        appGetBuddyReq.myUid = RennoRexUtils.getMyUid();
        appGetBuddyReq.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        appGetBuddyReq.otherAttrs = null;
        appGetBuddyReq.index = s;
        appGetBuddyReq.osType = 1;
        ProtoSourceHelper.getInstance().send(appGetBuddyReq, new BuddyListHelper$1(buddyListCallback));
    }

    public BuddyListManager(Context context) {
        this.context = context;
    }

    public boolean needFetchBuddyList() {
        return MultiprocessSharedPreferences.openPreferences("buddylist").getBoolean("need_fetch_v2", true);
    }

    public void setNeedFetchBlackList(boolean needFetch) {
        AppUtils.getSharedPreferences(this.context, "buddylist", 0).edit().putBoolean("need_fetch_black_list_v2", needFetch).apply();
    }

    public void setNeedFetchBuddyList(boolean needFetch) {
        MultiprocessSharedPreferences.openPreferences("buddylist").edit().putBoolean("need_fetch_v2", needFetch).apply();
    }

    public interface FetchListener {
        void onFetchDone();

        void onFetchFailed();
    }

    public void startFetchBuddyList(FetchListener fetchListener) {
        // A null listener keeps any earlier one. A non-null listener replaces it even when this
        // call returns early, so it receives the outcome of a run already in progress, or waits
        // for a later run when the flag is false.
        if (fetchListener != null) {
            this.listener = fetchListener;
        }
        boolean notNeedFetchBuddyList = false;
        if (!needFetchBuddyList()) {
            notNeedFetchBuddyList = true;
        }
        if (this.isFetchingBuddyList || notNeedFetchBuddyList) {
            Logger.info(TAG, CommonUtils.newBuilderStr("startFetchBuddyList: has bean already fetching isFetchingBuddyList=")
                    .append(this.isFetchingBuddyList).append(", notNeedFetchBuddyList=").append(notNeedFetchBuddyList)
                    .toString());
            return;
        }
        // Setting the flag before posting rejects a second call made before the runnable runs, and
        // removeCallbacks keeps at most one run pending.
        this.isFetchingBuddyList = true;
        this.handler.removeCallbacks(this.fetchBuddyRunnable);
        this.handler.post(this.fetchBuddyRunnable);
    }

    /** Fetches the buddy list from the server even when the stored one is current (a pull to refresh). */
    public void forceRefreshBuddyList(FetchListener fetchListener) {
        // Setting the flag true only starts a fetch when no run is already in progress, because
        // startFetchBuddyList still returns early in that case.
        setNeedFetchBuddyList(true);
        startFetchBuddyList(fetchListener);
    }
}
