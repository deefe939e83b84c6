/*
 * Keeps the state behind a paged friend list: the ordered friend uids read from the contacts
 * provider, the uids already paged in, and per-uid maps of room info, pinyin, contact info,
 * signatures, remarks, noble entries and relation task info. A refresh first fetches the buddy
 * list over the network when BuddyListManager says it is needed. It then re-reads the uids on a
 * background handler and swaps them in on the main looper before running a follow-up task.
 * getUidsByNoble slices the uid list into pages of up to 20, and most batch methods take such a
 * page and fill one map from a remote source, clearing it first on page 1. Uids whose contact info
 * comes back missing are queued in pendingFetchUids and retried by fetchTask. Changes are reported
 * through the one FriendListCallback set by setCallback.
 */
package app.contact.friend;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Pair;

import com.draravik.MyApplication;
import com.draravik.content.provider.ContactProvider;
import com.yy.huanju.contact.model.RemarkMapCallback;
import com.yy.huanju.contact.presenter.FriendRoomStatusManager;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.noble.impl.BatchUserNobleLevelUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;
import com.yy.huanju.sharepreference.SharePrefManager;
import com.yy.sdk.module.chatroom.RoomInfo;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.contact.db.ContactInfoDao;
import app.avatarbox.holder.RequestSender;
import app.avatarbox.loader.AvatarCache;
import app.contact.db.BlackListDao;
import q.y.a.sparse.KeyedSparseArray;
import q.y.a.v1.contacts.FriendListContract;
import app.avatarbox.loader.ContactInfoCache;
import norlevia.callback.NorleViaPresenter;
import norlevia.proto.SpecialFriendsTaskInfo;
import app.logging.Logger;
import app.relation.fetch.RelationCounters;
import app.callbacks.UserInfoPuller;
import app.friend.BuddyListManager;
import app.chatroom.roomlist.RoomListViaUserListener;
import app.chatroom.RoomInfoHelper;
import app.base.net.svc.thread.HandlerUtils;
import app.service.ServiceLocator;

public class FriendListManager implements FriendListContract {
    public static final String TAG = "huanju-contact-" + FriendListManager.class.getSimpleName();
    /**
     * Read once at construction from the shared-preference flag; when true, moveToBlacklist
     * returns without sending anything.
     */
    public final boolean isFriendSyncDisabled;
    /**
     * The single receiver of notifications; every use in this class and its tasks is null-checked,
     * so the manager runs with no callback set.
     */
    public FriendListContract.FriendListCallback listener;

    public FriendListManager() {
        isFriendSyncDisabled = !SharePrefManager.isModuleRemarkEnabled(MyApplication.instance);
    }

    /**
     * Uids already handed out and merged, in list order; its size is the offset from which
     * getUidsByNoble starts any page after the first.
     */
    public List<Integer> loadedUidList = new ArrayList();
    //页面所有数据
    public List<Integer> friendUidList = new ArrayList<>();
    //房间号数据
    public KeyedSparseArray<RoomInfo> roomInfoMap = new KeyedSparseArray<>();
    //nickname数据
    public KeyedSparseArray<String> pinyinMap = new KeyedSparseArray<>();
    //headicon nickname sex
    public KeyedSparseArray<ContactInfoStruct> contactInfoMap = new KeyedSparseArray<>();
    //签名
    public KeyedSparseArray<String> signatureMap = new KeyedSparseArray<>();
    //备注
    public KeyedSparseArray<String> remarkMap = new KeyedSparseArray<>();
    //nobleMap
    public KeyedSparseArray<UserNobleEntity> nobleMap = new KeyedSparseArray<>();
    //请求
    public KeyedSparseArray<SpecialFriendsTaskInfo> relationMap = new KeyedSparseArray<>();

    @Override
    public KeyedSparseArray<RoomInfo> getRoomInfoData() {
        return roomInfoMap;
    }

    @Override
    public void showContactInfo(int uid, ContactInfoStruct info) {
        // Uids outside friendUidList are ignored. A null info drops the entry; otherwise it is
        // stored both here and in ContactInfoCache before listeners are told.
        if (friendUidList.contains(uid)) {
            if (info == null) {
                contactInfoMap.remove(uid);
            } else {
                contactInfoMap.put(uid, info);
                ContactInfoCache.getInstance().put(uid, info);
            }
            notifyDataChanged();
        }
    }

    @Override
    public KeyedSparseArray<String> getNicknameData() {
        return pinyinMap;
    }

    /**
     * Decides whether the buddy list must be refetched and runs that fetch; afterwards the uids
     * are always read back from the contacts provider.
     */
    public BuddyListManager uidListLoader = new BuddyListManager(MyApplication.instance);
    /**
     * Main-looper handler; background loads post their results here so the shared lists and maps
     * are changed on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void refreshFriendList() {
        // Only one load at a time: while the flag is set, repeat calls just log and return.
        if (isLoading.get()) {
            Logger.info(TAG, "initTotalUidList: isLoading");
            return;
        }
        // Set here, and cleared by LoadOverTask after the DB read or by a failed fetch.
        isLoading.compareAndSet(isLoading.get(), true);
        //判断是否需要更新
        if (uidListLoader.needFetchBuddyList()) {
            Logger.info(TAG, "run: fetch uidSet from net");
            uidListLoader.startFetchBuddyList(new BuddyListManager.FetchListener() {
                @Override
                public void onFetchDone() {
                    Logger.info(TAG, "onGetFriendUidListSuccess: ");
                    loadFriendUidsFromDb(new LoadOverTask(FriendListManager.this));
                }

                @Override
                public void onFetchFailed() {
                    Logger.error(TAG, "onGetFriendUidListFail: ");
                    // Clearing the flag on failure lets a later refresh try again.
                    isLoading.compareAndSet(isLoading.get(), false);
                    if (listener != null) {
                        listener.onStart2();
                    }
                }
            });
        } else {
            loadFriendUidsFromDb(new LoadOverTask(this));
        }
    }

    /**
     * Queries on the HandlerUtils handler, then replaces friendUidList on the main looper and runs
     * callback there; callback may be null.
     */
    public final void loadFriendUidsFromDb(final Runnable callback) {
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                Context context = MyApplication.instance;
                final List<Integer> uidListCopy = new ArrayList<>();
                Cursor cursor = null;
                try {
                    cursor = context.getContentResolver().query(ContactProvider.ContactUris.contactsUri,
                            new String[]{"uid", "pinyin"}, null, null,
                            "contacts.specfollow DESC, contacts.add_ts DESC");
                    // A null or empty cursor leaves the copy empty, which still clears
                    // friendUidList below.
                    if (cursor != null && cursor.moveToFirst()) {
                        // friends that are official accounts or blacklisted are left out
                        ArrayList<Integer> officialUids = ContactInfoDao.getOfficialUserUids(context);
                        HashSet<Integer> blackUids = new HashSet<>();
                        List<Integer> blackList = BlackListDao.getBlackListUids(context);
                        // A null blacklist is treated as empty.
                        if (blackList != null && blackList.size() > 0) {
                            blackUids.addAll(blackList);
                        }
                        int uidIndex = cursor.getColumnIndex("uid");
                        while (!cursor.isAfterLast()) {
                            int uid = cursor.getInt(uidIndex);
                            // Official uids are held in a list, so each contains check is a linear
                            // scan.
                            if (!officialUids.contains(uid) && !blackUids.contains(uid)) {
                                uidListCopy.add(uid);
                            }
                            cursor.moveToNext();
                        }
                    }
                } catch (Exception e) {
                    // Any failure is logged and reported, and the uids collected before it are
                    // still published.
                    Logger.exception("ContactUtils", "getAllFriendsExcludeOfficialAndBlack exception ", e);
                    DatabaseExReport.CONTACT_EXCEPTION.new ExceptionReport(e, "getAllFriendsExcludeOfficialAndBlack",
                            null).report();
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                Logger.info(TAG, "run: load friend uidList from DB: " + uidListCopy.size());
                // The list is swapped in one main-looper step, so readers there never see it half
                // filled.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        friendUidList.clear();
                        friendUidList.addAll(uidListCopy);
                        if (callback != null) {
                            callback.run();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void deleteFriends(final int[] uidArray, final int nextPage) {
        // An empty page returns at once; nobleMap keeps its contents even for page 1.
        if (uidArray == null || uidArray.length == 0) {
            Logger.info(TAG, "getUidAndNobleMap: uidArray is null, nextPage=" + nextPage);
            return;
        }

        BatchUserNobleLevelUtil.getInstance().fetchBatch(uidArray, new AvatarCache.BatchCallback<UserNobleEntity>() {

            @Override
            public void onBatchResult(KeyedSparseArray<UserNobleEntity> result) {
                // Cleared before the null check, so a failed first page leaves nobleMap empty.
                if (nextPage == 1) {
                    nobleMap.clear();
                }

                if (result == null) {
                    if (listener != null) {
                        listener.onLoadFail(15);
                    }
                    return;
                }

                for (int i = 0; i < result.size(); i++) {
                    UserNobleEntity item = result.valueAt(i);
                    // Null entries are skipped, leaving any earlier value for that uid in place.
                    if (item != null) {
                        nobleMap.put(result.keyAt(i), item);
                    }
                }

                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
    }

    @Override
    public void refreshUnreadCount() {
        Logger.info(TAG, "getInRoomUidNull");
        if (listener != null) {
            listener.onLoadOver();
        }
        // An empty loaded list makes getUidsByNoble count from index 0 again.
        loadedUidList.clear();
        notifyDataChanged();
    }

    @Override
    public void clearBlacklist() {
        // Unlike refreshFriendList this never waits on the flag; it clears it and always forces a
        // network refetch, then reloads from the DB with LoadOverTask.
        isLoading.set(false);

        uidListLoader.forceRefreshBuddyList(new BuddyListManager.FetchListener() {
            @Override
            public void onFetchDone() {
                Logger.info(TAG, "onGetFriendUidListSuccess: forceRefreshBuddyList return");
                loadFriendUidsFromDb(new LoadOverTask(FriendListManager.this));
            }

            @Override
            public void onFetchFailed() {
                Logger.info(TAG, "onGetFriendUidListFail: ");
                isLoading.compareAndSet(isLoading.get(), false);

                if (listener != null) {
                    listener.onStart2();
                }
            }
        });
    }

    @Override
    public void removeFriend(Integer uid) {
        removeFriendState(uid);
    }


    /**
     * Every data-change notice goes out as onDeleteDone.
     */
    public final void notifyDataChanged() {
        if (listener != null) {
            listener.onDeleteDone();
        }
    }

    @Override
    public void updateRemark(int uid, String remark) {
        // The text goes into signatureMap; null removes the entry, and no notification is sent.
        if (remark == null) {
            signatureMap.remove(uid);
        } else {
            signatureMap.put(uid, remark);
        }
    }

    //删除好友
    public final void removeFriendState(Integer uid) {
        // Unknown uids return without any notification.
        if (!friendUidList.contains(uid)) {
            return;
        }

        // uid is an Integer, so List.remove(Object) deletes that value, not the element at that
        // index.
        friendUidList.remove(uid);
        loadedUidList.remove(uid);
        remarkMap.remove(uid);
        // nobleMap and relationMap entries for the uid are kept.
        roomInfoMap.remove(uid);
        pinyinMap.remove(uid);
        contactInfoMap.remove(uid);
        signatureMap.remove(uid);

        if (listener != null) {
            listener.onRefreshStart();
        }

        notifyDataChanged();
    }

    @Override
    public void markRequestRead(int uid) {
        relationMap.remove(uid);
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public void removeFromBlack(int uid) {
        int uidNow = uid;
        // Uid 0 is ignored.
        if (uidNow == 0) {
            return;
        }
        if (!loadedUidList.contains(uid)) {
            loadedUidList.add(uidNow);
        }
        // After the uid list is reloaded, MarkRequestsReadTask runs with this uid.
        loadFriendUidsFromDb(new MarkRequestsReadTask(this, uidNow));
    }

    /**
     * True while fetchTask is scheduled or waiting on a batch; loadFriendList posts no second copy
     * while set, and loadFriendRequests clears it to end the chain.
     */
    public boolean isFetchTaskRunning;

    @Override
    public void loadFriendList() {
        // Nothing pending means nothing to fetch.
        if (pendingFetchUids.isEmpty()) {
            return;
        }
        if (isFetchTaskRunning) {
            return;
        }
        isFetchTaskRunning = true;
        mainHandler.post(fetchTask);
    }

    @Override
    public List<Integer> getFriendUids() {
        // Returns the live list, so later swaps and edits show through it.
        return friendUidList;
    }

    @Override
    public void sendFriendRequest(int uid, String remark) {
        // Null removes the remark; the uid list is then reloaded and listeners told on the main
        // looper.
        if (remark == null) {
            remarkMap.remove(uid);
        } else {
            remarkMap.put(uid, remark);
        }

        loadFriendUidsFromDb(new Runnable() {
            @Override
            public void run() {
                notifyDataChanged();
            }
        });
    }

    @Override
    public KeyedSparseArray<ContactInfoStruct> getContactInfoData() {
        return contactInfoMap;
    }

    @Override
    public void loadNobleInfo() {
        // 加载备注
        HandlerUtils.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The whole remark table is read off the main thread.
                final KeyedSparseArray<String> remarks = ContactInfoDao.getRemarkMap(MyApplication.instance);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Clear then putAll, so remarks gone from the DB also vanish here.
                        remarkMap.clear();
                        remarkMap.putAll(remarks);
                        if (listener != null) {
                            listener.onSelectionChanged();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void blacklistFriends(int[] uidArray, final int nextPage) {
        // A null page returns without a request or a clear.
        if (uidArray == null) {
            return;
        }
        RoomInfoHelper.subscribeRoomEvents(uidArray, new RoomListViaUserListener() {
            @Override
            public void onRoomListByUser(Map roomInfoList) throws RemoteException {
                // Page 1 replaces roomInfoMap; later pages add to it.
                if (nextPage == 1) {
                    roomInfoMap.clear();
                }

                // The map is raw, so each key is cast to an Integer uid and each value to
                // RoomInfo.
                Set<Integer> keySet = roomInfoList.keySet();
                Iterator iterator = keySet.iterator();
                while (iterator.hasNext()) {
                    Integer uid = (Integer) iterator.next();
                    RoomInfo resultItem = (RoomInfo) roomInfoList.get(uid);
                    if (resultItem != null) {
                        roomInfoMap.put(uid, resultItem);
                    }
                }

                if (listener != null) {
                    listener.onRefreshEnd();
                }
                Logger.info(TAG, "onGetRoomListViaUserReturn: size=" + roomInfoList.size());
            }

            @Override
            public void onResult(int resCode) throws RemoteException {
                if (listener != null) {
                    // The error code goes to onCountChanged.
                    listener.onCountChanged(resCode);
                }
                Logger.error(TAG, "onGetRoomListViaUserError: error=" + resCode);
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    @Override
    public void deleteRequest(Integer uid) {
        // A new uid goes to the head of both views: adding it to friendUidList and loadedUidList
        // together keeps the next page offset lined up with the shifted list.
        if (!friendUidList.contains(uid)) {
            friendUidList.add(0, uid);
            if (listener != null) {
                listener.onRemoveItem(uid);
            }
        }
        if (!loadedUidList.contains(uid)) {
            loadedUidList.add(uid);
        }

        notifyDataChanged();
    }

    @Override
    public KeyedSparseArray<SpecialFriendsTaskInfo> getFriendRequestData() {
        return relationMap;
    }

    @Override
    public void loadFriendRequests() {
        // A batch already in flight still lands, but its callback sees the flag false and does not
        // reschedule.
        isFetchTaskRunning = false;
        mainHandler.removeCallbacks(fetchTask);
    }

    @Override
    public void acceptFriend(int uid, String pinyin) {
        // Null removes the pinyin; no notification is sent.
        if (pinyin == null) {
            pinyinMap.remove(uid);
        } else {
            pinyinMap.put(uid, pinyin);
        }
    }

    @Override
    public void unblockFriend(int uid) {
        removeFriendState(uid);
    }

    /**
     * Guards refreshFriendList against overlapping loads.
     */
    public AtomicBoolean isLoading = new AtomicBoolean(false);
    /**
     * Last page returned as (page number, uids); starts as (-1, null), and LoadOverTask sets it to
     * null, after which the cache check is skipped.
     */
    public Pair<Integer, int[]> pageCache = new Pair<>(-1, null);

    @Override
    public int[] getUidsByNoble(int nextPage) {
        // Pages are 1-based; 0 or a negative page gives null.
        if (nextPage < 1) {
            return null;
        }
        // Asking again for the last page returns the same array without rereading the lists.
        if (pageCache != null && nextPage == pageCache.first && pageCache.second != null) {
            return (int[]) pageCache.second;
        }
        // Pages after the first start where the loaded list ends, so InfoTask must have recorded
        // the previous page before the next is asked for. With 45 friends: page 1 gives indices 0
        // to 19; with 20 loaded, page 2 gives 20 to 39; with 40 loaded, page 3 gives 40 to 44;
        // with 45 loaded, null.
        int found = loadedUidList.size();
        int size = friendUidList.size();
        if (nextPage == 1) {
            found = 0;
        }
        // A null page is what pinFriends treats as the end of the list.
        if (found >= size) {
            return null;
        }
        int count = size - found;
        if (count > 20) {
            count = 20;
        }
        int[] toFetch = new int[count];
        for (int i = 0; i < toFetch.length && found < size; i++) {
            toFetch[i] = friendUidList.get(found++);
        }

        pageCache = new Pair<>(nextPage, toFetch);
        return toFetch;
    }

    @Override
    public void addBlacklist(int[] uidArray, final int nextPage) {
        if (uidArray == null) {
            return;
        }
        // Only the signature field is requested.
        ArrayList<UserExtraInfoFields> fields = new ArrayList<>();
        fields.add(UserExtraInfoFields.SIGNATURE);
        UserInfoPuller.getInstance().pullUserExtraInfos(uidArray, fields, new UserInfoPuller.PullCallback() {
            @Override
            public void onSuccess(KeyedSparseArray<ContactInfoStruct> contactInfoStructMap) {
                // Page 1 clears signatureMap only once a reply arrives; each non-null struct
                // stores its myIntro.
                if (nextPage == 1) {
                    signatureMap.clear();
                }
                ContactInfoStruct item = null;
                int size = contactInfoStructMap.size();
                for (int i = 0; i < size; i++) {
                    item = contactInfoStructMap.valueAt(i);
                    if (item != null) {
                        signatureMap.put(contactInfoStructMap.keyAt(i), item.myIntro);
                    }
                }

                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }

            @Override
            public void onError(int errCode) {
                if (listener != null) {
                    listener.onLoadFail(errCode);
                }
                Logger.error(TAG, "onUIResponse: getFriendSignList onPullFailed" + errCode);
            }
        });
    }

    @Override
    public void pinFriends(final int[] uidArray, final int nextPage) {
        if (uidArray == null) {
            if (listener != null) {
                listener.onLoadOver();
            }
            // With a null page and nothing loaded, stale contact info is dropped.
            if (loadedUidList.size() == 0) {
                contactInfoMap.clear();
                notifyDataChanged();
            }
            Logger.info(TAG, "getFriendInfoList: uidArray is null, nextPage=" + nextPage);
            return;
        }

        // The reply reaches InfoTask on the main looper through InfoCallback.
        ContactInfoCache.getInstance().fetchBatch(uidArray, new InfoCallback(this, nextPage, uidArray));
    }

    @Override
    public void cancelRequest(int uid) {
        HandlerUtils.getHandler().post(new PendingFriendTask(this, uid));
    }

    @Override
    public List<Integer> getBlacklistUids() {
        // Returns the live paged-in uid list itself.
        return loadedUidList;
    }

    @Override
    public void moveToBlacklist(int[] uidArray, final int nextPage) {
        if (isFriendSyncDisabled) {
            return;
        }

        if (uidArray == null) {
            return;
        }
        // The page number travels with RemarkMapCallback.
        RequestSender.getInstance().sendRequest((short) 1, uidArray, new RemarkMapCallback(this, nextPage));
    }

    @Override
    public boolean isLoading() {
        // True means paging is complete. With fetchCount 0 every friend uid must be loaded (45 of
        // 45 gives true, 40 of 45 false); with 1 it defers to FriendRoomStatusManager.allLoaded;
        // any other count gives false.
        boolean z = RelationCounters.fetchCount == 0;
        if ((z) && loadedUidList.size() == friendUidList.size()) {
            return true;
        }
        boolean z2 = RelationCounters.fetchCount == 1;
        if (z2) {
            FriendRoomStatusManager iNS = FriendRoomStatusManager.INSTANCE;
            return FriendRoomStatusManager.allLoaded;
        }

        return false;
    }

    @Override
    public KeyedSparseArray<String> getNoticeData() {
        return remarkMap;
    }

    @Override
    public KeyedSparseArray<UserNobleEntity> getNobleData() {
        return nobleMap;
    }

    @Override
    public void setCallback(FriendListContract.FriendListCallback callback) {
        // A new callback replaces the old one.
        listener = callback;
    }

    @Override
    public void showRequestList(List<SpecialFriendsTaskInfo> data) {
        // data must be non-null; an existing entry for a uid is replaced, so a later duplicate in
        // data wins.
        for (int i = 0; i < data.size(); i++) {
            if (relationMap.hasKey(data.get(i).uid)) {
                relationMap.remove(data.get(i).uid);
            }
            relationMap.put(data.get(i).uid, data.get(i));
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    /**
     * Uids whose info came back empty during a page load; a HashSet, so repeats collapse and
     * iteration order is unspecified.
     */
    public Set<Integer> pendingFetchUids = new HashSet<>();
    public Runnable fetchTask = new Runnable() {
        @Override
        public void run() {
            // A run with an empty set ends without a request.
            if (pendingFetchUids.isEmpty()) {
                return;
            }

            int count = pendingFetchUids.size();
            // At most 20 uids per request; which ones go first depends on HashSet order.
            if (count >= 20) {
                count = 20;
            }

            final int[] uids = new int[count];
            Iterator<Integer> iterator = pendingFetchUids.iterator();
            for (int i = 0; iterator.hasNext() && i < count; i++) {
                uids[i] = iterator.next();
            }
            final int batchSize = count;

            ContactInfoCache.getInstance().fetchBatch(uids, new AvatarCache.BatchCallback<ContactInfoStruct>() {
                @Override
                public void onBatchResult(KeyedSparseArray<ContactInfoStruct> infoMap) {
                    // A null reply counts as empty, so every uid in the batch stays pending.
                    if (infoMap == null) {
                        infoMap = new KeyedSparseArray<>();
                    }

                    for (int i = 0; i < batchSize; i++) {
                        int uid = uids[i];
                        ContactInfoStruct info = infoMap.get(uid);
                        if (info != null) {
                            // Only uids that got info leave the set; the rest wait for the next
                            // round.
                            pendingFetchUids.remove(uid);
                            contactInfoMap.put(uid, info);
                        }
                    }

                    notifyDataChanged();
                    // Once paging counts as complete, the chain stops even if uids are still
                    // pending.
                    if (isLoading()) {
                        if (listener != null) {
                            listener.onLoadOver();
                        }
                        isFetchTaskRunning = false;
                        Logger.info(TAG, "run: fetchContactInfoList onLoadOver ");
                        return;
                    }

                    if (pendingFetchUids.isEmpty()) {
                        isFetchTaskRunning = false;
                        Logger.info(TAG, "onGetInfos: mFetchTask end.");
                        return;
                    }

                    // Cleared by loadFriendRequests; a batch that was in flight ends here.
                    if (!isFetchTaskRunning) {
                        return;
                    }

                    // A full reply runs the next batch at once; a partial or empty one waits 5000
                    // ms. For example, 20 asked and 12 returned leaves 8 pending and retries after
                    // the delay.
                    if (infoMap.size() == batchSize) {
                        Logger.info(TAG, "onGetInfos: mFetchTask right now. " + pendingFetchUids.size());
                        mainHandler.post(fetchTask);
                    } else {
                        Logger.info(TAG, "onGetInfos: mFetchTask delay. " + pendingFetchUids.size());
                        mainHandler.postDelayed(fetchTask, 5000);
                    }
                }
            });
        }
    };

    @Override
    public KeyedSparseArray<String> getSignatureData() {
        return signatureMap;
    }

    @Override
    public void hideFriends(final int[] uidArray, final int nextPage) {
        // Page 1 clears relationMap even when the page turns out empty.
        if (nextPage == 1) {
            relationMap.clear();
        }

        if (uidArray == null || uidArray.length == 0) {
            Logger.info(TAG, "getUidAndNobleMap: uidArray is null, nextPage=" + nextPage);
            return;
        }

        final List<Integer> uids = new ArrayList<>();
        for (int uid : uidArray) {
            uids.add(uid);
        }

        // Without a registered presenter the uids are dropped.
        NorleViaPresenter norleViaPresenter = (NorleViaPresenter) ServiceLocator.get(NorleViaPresenter.class);
        if (norleViaPresenter != null) {
            norleViaPresenter.removeBosomFriends(uids);
        }
    }
}
