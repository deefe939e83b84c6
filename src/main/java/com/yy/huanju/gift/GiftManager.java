/*
 * Keeps an in-memory gift catalogue and refreshes it from the server, through one shared instance.
 * Every pull path writes into the concurrent id-to-gift map, which sits alongside ordered lists
 * for online gifts, per-room custom gifts, the list-5 and list-7 subsets, and room-limited gifts.
 * Online gifts are pulled by version under a five-minute throttle. Custom gifts are pulled per
 * room, and unknown ids are requested by id in batches or queued for a delayed task. Replies
 * arrive on UI callbacks, update the shared state, hand work to IO-executor tasks, and then notify
 * listeners through snapshot copies.
 */
package com.yy.huanju.gift;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.gift.GiftInfoListV2;
import com.yy.sdk.module.gift.GiftInfoV2;
import com.yy.sdk.module.gift.GiftInfoV3;

import hello.room_vip_card_main.RoomVipCardMain$OPEN_STATE;

import async.ScheduledTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.outline.Outlines;
import app.video.download.VideoDownloadManager;
import app.video.download.VideoDownloadTask;
import app.core.AppVersion2;
import app.gift.ui.CallbackDispatchTask;
import app.main.client.gift.CustomGiftSaveErrorHandler;
import app.gift.ui.GiftDiskRestoreTask;
import app.gift.ui.GiftManagerRefreshTask;
import app.gift.ui.LoadFailedTask;
import app.gift.ui.PendingGiftClearTask;
import app.main.client.gift.SystemGiftSaveErrorHandler;
import app.gift.ui.SystemGiftSaveTask;
import app.core.main.gift.cache.OnlineGiftCache;
import app.helper.AppHelper;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.animation.SvgaCacheTask;
import app.animation.SvgaCacheTaskHandler;
import room.vipcard.VipCardConfig;
import app.gift.ranking.GiftInfoList;
import app.gift.pcs.CustomizedGiftAck;
import app.gift.pcs.CustomizedGiftReq;
import app.main.sdk.service.proto.GetGiftInfosByIdsAck;
import app.main.sdk.service.proto.GetGiftInfosByIdsReq;
import app.gift.pcs.GetRoomLimitedGiftGroupAck;
import app.gift.pcs.RoomLimitedGiftGroupReq;
import app.gift.pcs.SystemGiftListAck;
import app.gift.pcs.SystemGiftListReq;
import app.core.AppState;
import app.util.CommonUtils;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.ipc.client.ProtoSourceHelper;
import app.livestats.StatisManager;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;
import sg.bigo.svcapi.RequestUICallback;

public class GiftManager {

    /**
     * Both static fields and getInstance return this one object, so all callers share the same
     * maps, lists and flags.
     */
    public static final GiftManager INSTANCE = new GiftManager();
    public static final GiftManager instance = INSTANCE;

    public static GiftManager getInstance() {
        return INSTANCE;
    }

    private static final String TAG = "GiftManager";

    /**
     * Results of fetchGiftInfos are delivered through tasks posted with CommonUtils.runOnUiThread,
     * never by a direct call from fetchGiftInfos.
     */
    public interface GiftLoadCallback {
        void onLoadError(int resCode);
        void onGiftsLoaded(List<GiftInfoV3> gifts);
    }

    /**
     * On a 200 reply with a version, onGiftsUpdated receives a copy of onlineGifts; every other
     * reply and every timeout goes to onGiftError with the result code, or 13 on timeout.
     */
    public interface GiftListener {
        void onGiftError(int resCode);
        void onGiftsUpdated(List<GiftInfoV3> gifts);
    }

    /**
     * onCustomGiftsUpdated receives the live customGifts list, not a copy, so its contents change
     * when the room changes or the next pull succeeds.
     */
    public interface CustomGiftListener {
        void onCustomGiftsUpdated(List<GiftInfoV3> gifts);
        void onCustomGiftError(int resCode);
    }

    /**
     * Set by pullAllOnlineGift before dispatching and cleared only in the online-list response or
     * timeout callback, so at most one online pull is started until a reply or timeout comes back.
     */
    public volatile boolean isPulling = false;
    /**
     * When true, pullAllOnlineGift calls pullAllOnlineGiftFromNet directly on the calling thread
     * and skips the IO task.
     */
    public volatile boolean pullOnCurrentThread;

    /**
     * Shared lookup written by online, custom, limited and by-id pulls and by addGiftInfo; the
     * latest write for an id wins.
     */
    public final ConcurrentMap<Integer, GiftInfoV3> giftsById = new ConcurrentHashMap();

    /**
     * Replaced as a whole by updateOnlineGifts; if it is empty while a version is stored,
     * pullAllOnlineGiftFromNet sends version "0" instead.
     */
    public List<GiftInfoV3> onlineGifts = new ArrayList<>();
    public OnlineGiftCache giftCache = new OnlineGiftCache();
    /**
     * Sent as the request version; null or empty is sent as "0", and a null version in a reply
     * keeps the old value.
     */
    public String onlineGiftVersion;
    /**
     * elapsedRealtime of the last 200 or 201 online reply, measured against the 300000 ms (five
     * minute) throttle.
     */
    public long lastOnlinePullTime;
    /**
     * Set when a by-id reply or addGiftInfo stores a gift with mStatus 1; while set,
     * pullAllOnlineGift skips the throttle, and a 200 or 201 online reply clears it.
     */
    public boolean hasStatusOneGift;

    /**
     * Replaced by each successful pullLimitedGiftForRoom; getCommonGifts uses it to decide which
     * list-4 online gifts to include.
     */
    public SparseArray<GiftInfoV3> limitedGiftsById = new SparseArray<>();
    public List<GiftInfoV3> fortuneGifts = new ArrayList<>();
    public List<GiftInfoV3> nobleGifts = new ArrayList<>();
    public final List<GiftInfoV3> customGifts = new ArrayList<>();
    /**
     * Room id of the most recent custom request; a custom reply whose room id no longer matches is
     * dropped.
     */
    public long lastCustomGiftKey = 0L;
    /**
     * Set only by a successful custom reply, so until one succeeds every pullCustomGiftFromNet
     * call is treated as a first pull and clears customGifts.
     */
    public long lastCustomPullTime = 0L;
    public volatile boolean isPullingCustom = false;

    public final ConcurrentLinkedQueue<GiftListener> generalListeners = new ConcurrentLinkedQueue<>();
    public final ConcurrentLinkedQueue<CustomGiftListener> customGiftListeners = new ConcurrentLinkedQueue<>();

    public SvgaCacheTaskHandler aniResourceManager = new SvgaCacheTaskHandler();

    /**
     * Ids queued by getGiftInfoOrPull for pullTask; the list is synchronized for single calls
     * only, so iterating it still needs its own lock.
     */
    public final List<Integer> pendingIds = Collections.synchronizedList(new ArrayList<>());
    public Runnable pullTask = new PendingGiftClearTask(this);

    /**
     * getGiftInfoOrPull schedules pullTask only while this is null; once it is set, later misses
     * only append to pendingIds.
     */
    public ScheduledTask pendingTimeoutTask;

    /**
     * Duplicate registrations are ignored through the contains check.
     */
    public void addListener(@NonNull GiftListener listener) {
        if (!this.generalListeners.contains(listener)) {
            this.generalListeners.offer(listener);
        }
    }

    public void removeListener(@NonNull GiftListener listener) {
        this.generalListeners.remove(listener);
    }

    /**
     * Iterates a snapshot so a listener may add or remove listeners during its callback without
     * affecting this pass.
     */
    public final void notifyGiftsUpdated(List<GiftInfoV3> gifts) {
        for (GiftListener listener : new ArrayList<>(this.generalListeners)) {
            listener.onGiftsUpdated(gifts);
        }
    }

    public static void notifyCustomGiftError(GiftManager giftManager, int errCode) {
        for (CustomGiftListener listener : new ArrayList<>(giftManager.customGiftListeners)) {
            listener.onCustomGiftError(errCode);
        }
    }

    public static void notifyGeneralError(GiftManager giftManager, int errCode) {
        for (GiftListener listener : new ArrayList<>(giftManager.generalListeners)) {
            listener.onGiftError(errCode);
        }
    }

    /**
     * Returns the cached value at once, possibly null. With shouldPull, a miss appends the id and
     * schedules pullTask after 800 ms if none is scheduled. For example, misses for ids 7 and 9
     * within that window share one task, and a repeated miss for 7 is queued twice.
     */
    public GiftInfoV3 getGiftInfoOrPull(int giftId, boolean shouldPull) {
        GiftInfoV3 giftInfoV3 = this.giftsById.get(giftId);
        if (shouldPull && giftInfoV3 == null) {
            this.pendingIds.add(giftId);
            if (this.pendingTimeoutTask == null) {
                this.pendingTimeoutTask =
                        AppExecutors.get().schedule(TaskType.NETWORK, 800L, this.pullTask);
            }
        }
        return giftInfoV3;
    }

    /**
     * Linear scan of onlineGifts only; returns null when the list is null or holds no gift with
     * that id.
     */
    public GiftInfoV3 findOnlineGift(int giftId) {
        if (this.onlineGifts != null) {
            for (GiftInfoV3 giftInfo : this.onlineGifts) {
                if (giftInfo.mId == giftId) {
                    return giftInfo;
                }
            }
        }
        return null;
    }

    /**
     * Painted online gifts come first, then painted custom gifts, each group in list order; a gift
     * present in both lists appears twice.
     */
    public List<GiftInfoV3> getPaintedGifts() {
        ArrayList<GiftInfoV3> temp = new ArrayList();
        for (GiftInfoV3 gift : this.onlineGifts) {
            if (gift.isPaintedGift()) {
                temp.add(gift);
            }
        }
        for (GiftInfoV3 gift2 : this.customGifts) {
            if (gift2.isPaintedGift()) {
                temp.add(gift2);
            }
        }
        return temp;
    }

    /**
     * Builds the display list from onlineGifts in the order list 1, then list 4, then list 2;
     * gifts from any other list are dropped. With an empty or null list it starts an asynchronous
     * forced pull and returns an empty list, so callers must wait for GiftListener to get data.
     */
    public List<GiftInfoV3> getCommonGifts(boolean includeLimited) {
        ArrayList normal = new ArrayList();
        ArrayList salable = new ArrayList();
        ArrayList limited = new ArrayList();
        ArrayList arrayList = new ArrayList();
        if (this.onlineGifts != null && !this.onlineGifts.isEmpty()) {
            for (GiftInfoV3 gift : this.onlineGifts) {
                switch (gift.listId) {
                    case 1:
                        normal.add(gift);
                        break;
                    case 2:
                        salable.add(gift);
                        break;
                    // A list-4 gift is kept only when includeLimited is true and limitedGiftsById
                    // holds that id with a non-zero mStatus; otherwise the case falls to break and
                    // skips it.
                    case 4:
                        if (includeLimited) {
                            GiftInfoV2 converted = this.limitedGiftsById.get(gift.mId);
                            if (!(converted == null || converted.mStatus == 0)) {
                                limited.add(gift);
                                break;
                            }
                        }
                        break;
                    default:
                }
            }
            // The limited group sits between normal and salable gifts. For example, lists [2:a,
            // 1:b, 4:c] with c allowed give [b, c, a].
            arrayList.addAll(normal);
            arrayList.addAll(limited);
            arrayList.addAll(salable);
            return arrayList;
        }
        Logger.error(TAG, "getCommonGifts: online gift null!");
        pullAllOnlineGift(true);
        return arrayList;
    }

    /**
     * Filters the current custom gifts, so the result is empty until a custom pull for the current
     * room has succeeded.
     */
    public List<GiftInfoV3> getCustomGiftsByListId(int listId) {
        ArrayList result = new ArrayList();
        for (GiftInfoV3 gift : this.customGifts) {
            if (gift.listId == listId) {
                result.add(gift);
            }
        }
        return result;
    }

    /** Online gifts of the special list (list id 5, the same id the custom special gifts use). */
    public List<GiftInfoV3> getSpecialGifts() {
        ArrayList result = new ArrayList();
        if (this.onlineGifts != null) {
            for (GiftInfoV3 gift : this.onlineGifts) {
                if (gift.listId == 5) {
                    result.add(gift);
                }
            }
        }
        return result;
    }

    /**
     * Returns a copy; an empty list is only logged and, unlike getFortuneDisplayGifts, starts no
     * pull.
     */
    public List<GiftInfoV3> getNobleGifts() {
        if (this.nobleGifts.isEmpty()) {
            Logger.info(TAG, "getNobleGifts no data");
        }
        return new ArrayList(this.nobleGifts);
    }

    /**
     * An empty list starts a forced asynchronous pull, but the call still returns what is held
     * now. The full list is returned only inside ChatRoomActivity with the room VIP card open;
     * otherwise null entries and type-10 gifts are removed.
     */
    public List<GiftInfoV3> getFortuneDisplayGifts() {
        if (this.fortuneGifts == null || this.fortuneGifts.isEmpty()) {
            Logger.error(TAG, "getFortuneDisplayGifts: online gift null!");
            pullAllOnlineGift(true);
        }
        // Both conditions must hold; any other top activity counts as not opened, whatever the
        // card state.
        boolean isVipOpened = (AppState.getTopActivity() instanceof ChatRoomActivity) && VipCardConfig.openState == RoomVipCardMain$OPEN_STATE.OPEN_STATE_OPEN;
        if (isVipOpened) {
            return new ArrayList(this.fortuneGifts);
        }
        ArrayList result = new ArrayList();
        for (int i = 0; i < this.fortuneGifts.size(); i++) {
            GiftInfoV3 gift = this.fortuneGifts.get(i);
            if (gift != null && gift.mType != 10) {
                result.add(gift);
            }
        }
        return new ArrayList(result);
    }

    /**
     * Returns true whenever force, the status-one flag or an expired throttle allows a pull, even
     * if one is already running and nothing new starts. For example, with the last pull at
     * 1,000,000 ms, a call at 1,250,000 ms (250,000 ms elapsed) returns false unless forced or the
     * flag is set. Visitor mode always returns false.
     */
    public boolean pullAllOnlineGift(boolean force) {
        if (VisitorStateManager.isEnabled("pullAllOnlineGift")) {
            return false;
        }
        if (force || this.hasStatusOneGift || SystemClock.elapsedRealtime() - this.lastOnlinePullTime > 300000L) {
            if (!this.isPulling) {
                // Set before dispatch so a second call made while the IO task is queued does not
                // start another pull.
                this.isPulling = true;
                if (!this.pullOnCurrentThread) {
                    AppExecutors executors = AppExecutors.get();
                    // GiftDiskRestoreTask receives pullAllOnlineGiftFromNet as its follow-up, and
                    // it runs on the IO executor instead of the caller's thread.
                    executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, new GiftDiskRestoreTask(this, GiftManager.this::pullAllOnlineGiftFromNet)), null, null);
                } else {
                    pullAllOnlineGiftFromNet();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Room id and owner uid come from the current room, or 0 when there is none. Returns true when
     * a request is sent or one is already in flight, and false when the five-minute throttle for
     * the same room still holds.
     */
    public boolean pullCustomGiftFromNet() {
        long roomId;
        CustomizedGiftReq req;
        int roomUid = 0;
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            roomId = ((RoomEntity) currentRoom).roomId;
        } else {
            roomId = 0L;
        }
        if (currentRoom != null) {
            roomUid = ((RoomEntity) currentRoom).ownerUid;
        }
        // On a room change this resets the in-flight flag, so the new room's request goes out even
        // if the old one has not replied; the old reply is then dropped by the room check.
        boolean isFirstOrNotEqual = this.lastCustomPullTime == 0 || roomId != this.lastCustomGiftKey;
        if (isFirstOrNotEqual) {
            this.lastCustomPullTime = 0L;
            this.isPullingCustom = false;
            this.customGifts.clear();
        }
        if (isFirstOrNotEqual || SystemClock.elapsedRealtime() - this.lastCustomPullTime > 300000L) {
            if (this.isPullingCustom) {
                Logger.info(TAG, "custom gift is pulling");
                return true;
            }
            this.isPullingCustom = true;
            this.lastCustomGiftKey = roomId;
            req = new CustomizedGiftReq();
            req.roomId = roomId;
            req.roomUid = roomUid;
            final long requestRoomId = roomId;
            ProtoSourceHelper.getInstance().send(req, new RequestUICallback<CustomizedGiftAck>() {

                public void onUIResponse(CustomizedGiftAck giftAck) {
                    // A reply for a room other than the current one is ignored.
                    if (requestRoomId != GiftManager.this.lastCustomGiftKey) {
                        return;
                    }
                    GiftManager.this.isPullingCustom = false;
                    if (giftAck.resCode != 200) {
                        Outlines.appendIntAndLog(Outlines.newBuilder("innerPullCustomGiftFromNet onUIResponse resCode = "), giftAck.resCode, GiftManager.TAG);
                        GiftManager.notifyCustomGiftError(GiftManager.this, giftAck.resCode);
                        return;
                    }
                    // The throttle time is updated only after a 200 reply for the current room;
                    // errors leave it, so the next call counts as a first pull again.
                    GiftManager.this.lastCustomPullTime = SystemClock.elapsedRealtime();
                    List<GiftInfoV3> gifts = new ArrayList();
                    for (GiftInfoList giftListV2 : giftAck.gifts) {
                        for (GiftInfoV3 gift : giftListV2.giftInfoList) {
                            // The reply groups gifts by list; each gift takes its group's list id,
                            // which getCustomGiftsByListId and getPaintedGifts rely on.
                            gift.listId = giftListV2.listId;
                            gifts.add(gift);
                            GiftManager.this.giftsById.put(gift.mId, gift);
                        }
                    }
                    // Cleared and refilled in place because customGifts is final and listeners may
                    // hold the same list object.
                    GiftManager.this.customGifts.clear();
                    GiftManager.this.customGifts.addAll(gifts);
                    AppExecutors executors = AppExecutors.get();
                    // GiftManagerRefreshTask runs on the IO executor, and
                    // CustomGiftSaveErrorHandler receives its failures.
                    executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, new GiftManagerRefreshTask(GiftManager.this)), null, CustomGiftSaveErrorHandler.INSTANCE);
                    List<GiftInfoV3> updatedGifts = GiftManager.this.customGifts;
                    for (CustomGiftListener listener : new ArrayList<>(GiftManager.this.customGiftListeners)) {
                        listener.onCustomGiftsUpdated(updatedGifts);
                    }
                }

                public void onUITimeout() {
                    Logger.error(GiftManager.TAG, "innerPullCustomGiftFromNet onUITimeout");
                    // The timeout path does not check lastCustomGiftKey, so a timeout for an
                    // earlier room also clears the flag.
                    GiftManager.this.isPullingCustom = false;
                    GiftManager.notifyCustomGiftError(GiftManager.this, 13);
                }
            });
            return true;
        }
        Logger.info(TAG, "no need to pull custom gift");
        return false;
    }

    /**
     * Sends the stored version so the server can answer by version. If a version is stored but
     * onlineGifts is empty, it sends "0" instead and reports the case. For example, stored "v9"
     * with no gifts leads to a request for "0".
     */
    public final void pullAllOnlineGiftFromNet() {
        SystemGiftListReq req = new SystemGiftListReq();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        req.flagAmount = 1;
        req.flagResource = 2;
        String version = TextUtils.isEmpty(this.onlineGiftVersion) ? "0" : this.onlineGiftVersion;
        if ("0".equals(version) || !this.onlineGifts.isEmpty()) {
            req.version = version;
        } else {
            req.version = "0";
            Logger.error(TAG, "innerPullAllOnlineGiftFromNet: error version and online gift null");
            StatisManager.INSTANCE.reportEvent("304012", Collections.singletonMap("action", "2"));
        }
        ProtoSourceHelper.getInstance().send(req, new RequestUICallback<SystemGiftListAck>() {
            public void onUIResponse(SystemGiftListAck ack) {
                // Cleared for every reply code so a later pullAllOnlineGift can start again.
                GiftManager.this.isPulling = false;
                // Both 200 and 201 restart the throttle, but only 200 with a non-empty version
                // carries a list; 201 still reaches onGiftError with 201.
                if (ack.resCode == 200 || ack.resCode == 201) {
                    GiftManager.this.lastOnlinePullTime = SystemClock.elapsedRealtime();
                    GiftManager.this.hasStatusOneGift = false;
                }

                if (ack.resCode == 200) {
                    if (!TextUtils.isEmpty(ack.version)) {
                        List<GiftInfoV3> temp = new ArrayList<>();
                        for (GiftInfoList giftListV2 : ack.gifts) {
                            for (GiftInfoV3 gift : giftListV2.giftInfoList) {
                                gift.listId = giftListV2.listId;
                                temp.add(gift);
                            }
                        }
                        // The state is updated first, so the save task and listeners both see the
                        // new list; listeners get a copy so later replacements do not change what
                        // they hold.
                        GiftManager.this.updateOnlineGifts(ack.version, temp);
                        AppExecutors executors = AppExecutors.get();
                        executors.execute(TaskType.IO, new AppExecutors.RunnableTask(executors, new SystemGiftSaveTask(GiftManager.this, ack)), null, SystemGiftSaveErrorHandler.INSTANCE);
                        GiftManager.this.notifyGiftsUpdated(new ArrayList<>(GiftManager.this.onlineGifts));
                        return;
                    }
                    Outlines.appendAndLog(Outlines.newBuilder("innerPullAllOnlineGiftFromNet: version error: "), ack.version, GiftManager.TAG);
                }
                // Reached for 200 with an empty version, for 201, and for any other code; only
                // codes other than 200 and 201 are also reported.
                GiftManager.notifyGeneralError(GiftManager.this, ack.resCode);
                int resCode = ack.resCode;
                if (resCode != 200 && resCode != 201) {
                    Logger.error(GiftManager.TAG, Outlines.newBuilder("innerPullAllOnlineGiftFromNet: other error: ").append(ack.resCode).toString());
                    HashMap params = new HashMap();
                    params.put("action", "1");
                    params.put("code", String.valueOf(ack.resCode));
                    List<GiftInfoList> giftInfoListList = ack.gifts;
                    // cur_count is the number of groups in the reply, or 0 when the group list is
                    // null or empty.
                    params.put("cur_count", String.valueOf(giftInfoListList != null && !giftInfoListList.isEmpty() ? ack.gifts.size() : 0));
                    StatisManager.INSTANCE.reportEvent("304012", params);
                }
            }

            @Override
            public void onUITimeout() {
                GiftManager.this.isPulling = false;
                GiftManager.notifyGeneralError(GiftManager.this, 13);
            }
        });
    }

    /**
     * With an empty list and a listener, LoadFailedTask is posted. Null and zero ids are skipped,
     * and cached gifts are cloned so callers get copies; a failed clone drops that gift. For
     * example, ids [3, 0, 9] with only 3 cached and pull=true request [9], and the final re-run
     * with pull=false yields [3, 9] or just [3].
     */
    public void fetchGiftInfos(@NonNull final List<Integer> giftIds, boolean pull, @Nullable final GiftLoadCallback listener) {
        if (giftIds.isEmpty()) {
            if (listener != null) {
                CommonUtils.runOnUiThread(new LoadFailedTask(listener));
                return;
            }
        } else {
            ArrayList<GiftInfoV3> gifts = new ArrayList<>();
            List<Integer> missedIds = new ArrayList<>(giftIds.size());
            for (Integer giftId : giftIds) {
                if (!(giftId == null || giftId.intValue() == 0)) {
                    GiftInfoV3 info = this.giftsById.get(giftId);
                    if (info == null) {
                        missedIds.add(giftId);
                    } else {
                        try {
                            gifts.add((GiftInfoV3) info.clone());
                        } catch (CloneNotSupportedException e) {
                            Logger.logException(TAG, "clone gift info failed", e);
                        }
                    }
                }
            }
            // With pull false or no misses, the listener gets what was found, which may be fewer
            // gifts than requested or none.
            if (!pull || missedIds.isEmpty()) {
                if (listener != null) {
                    CommonUtils.runOnUiThread(new CallbackDispatchTask(gifts, listener));
                }
            } else {
                pullGiftInfosByIdsFromNet(giftIds, missedIds, listener);
            }
        }
    }

    /**
     * Missed ids are de-duplicated and sent in pages. For example, 450 ids give pages = (200 + 450
     * - 1) / 200 = 3, with sizes 200, 200 and 50. With an empty id list it returns without ever
     * calling the callback.
     */
    public final void pullGiftInfosByIdsFromNet(@NonNull List<Integer> srcTypeIds, @NonNull List<Integer> missedIds, @Nullable GiftLoadCallback callback) {
        List<Integer> pagedIds = CommonUtils.filterDuplicates(missedIds);
        if (pagedIds == null || pagedIds.isEmpty()) {
            Logger.error(TAG, "innerPullGiftInfosByIdsFromNet: type ids null");
            return;
        }
        // Ids are requested in batches of at most 200; the callback fires once all batches finished
        int PAGE_COUNT = 200;
        int pages = ((PAGE_COUNT + pagedIds.size()) - 1) / PAGE_COUNT;
        // Counts replies and timeouts across all pages together; the one that brings it to the
        // page count re-runs fetchGiftInfos with the original ids and pull=false, so it cannot
        // start another network round.
        final AtomicInteger requestCount = new AtomicInteger(0);
        List<Integer> idsPerBatch = new ArrayList<>();
        for (int page = 0; page < pages; page++) {
            int batchOffset = page * PAGE_COUNT;
            int pageSize = pagedIds.size() - batchOffset;
            if (pageSize > PAGE_COUNT) {
                pageSize = PAGE_COUNT;
            }
            idsPerBatch.clear();
            for (int k = 0; k < pageSize; k++) {
                idsPerBatch.add(pagedIds.get(batchOffset + k));
            }
            final int finalPageCount = pages;
            final List<Integer> finalRequestedIds = srcTypeIds;
            final GiftLoadCallback finalListener = callback;
            GetGiftInfosByIdsReq seqId =
                    new GetGiftInfosByIdsReq();
            seqId.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
            // idsPerBatch is reused for each page, so each request gets its own copy before the
            // next page clears it.
            seqId.giftIds = new ArrayList(idsPerBatch);
            ProtoSourceHelper.getInstance().sendWithOptions(seqId, new RequestUICallback<GetGiftInfosByIdsAck>() {

                public void onUIResponse(GetGiftInfosByIdsAck gatGiftInfoV2List) {
                    // Only a 200 reply with a non-empty map is stored; other replies still count
                    // toward completion.
                    if (gatGiftInfoV2List.resCode == 200 && !gatGiftInfoV2List.gifts.isEmpty()) {
                        for (GiftInfoV3 giftInfoV2 : gatGiftInfoV2List.gifts.values()) {
                            GiftManager.this.giftsById.put(giftInfoV2.mId, giftInfoV2);
                            if (giftInfoV2.mStatus == 1) {
                                GiftManager.this.hasStatusOneGift = true;
                            }
                        }
                    }
                    if (requestCount.incrementAndGet() == finalPageCount && finalListener != null) {
                        GiftManager.this.fetchGiftInfos(finalRequestedIds, false, finalListener);
                    }
                    // When fewer or more gifts come back than were requested, it reports and logs
                    // the requested ids missing from the reply.
                    if (seqId.giftIds.size() != gatGiftInfoV2List.gifts.size()) {
                        Map<String, String> params = new HashMap();
                        params.put("action", "3");
                        params.put("code", String.valueOf(gatGiftInfoV2List.resCode));
                        params.put("req_count", String.valueOf(seqId.giftIds.size()));
                        params.put("res_count", String.valueOf(gatGiftInfoV2List.gifts.size()));
                        List<Integer> diff = new ArrayList(seqId.giftIds);
                        for (Iterator<Integer> iterator = diff.iterator(); iterator.hasNext(); ) {
                            Integer id = iterator.next();
                            if (gatGiftInfoV2List.gifts.containsKey(id)) {
                                iterator.remove();
                            }
                        }
                        params.put("diff_ids", diff.toString());
                        StatisManager.INSTANCE.reportEvent("304012", params);
                        StringBuilder builder = new StringBuilder();
                        builder.append("innerPullGiftInfosByIdsFromNet: id list not equal: ");
                        Outlines.appendListSize(seqId.giftIds, builder, " ");
                        builder.append(gatGiftInfoV2List.gifts.size());
                        builder.append(" ");
                        builder.append(diff.toString());
                        Logger.warn(GiftManager.TAG, builder.toString());
                    }
                }

                public void onUITimeout() {
                    // A timed-out page counts as finished, so the final callback still runs and
                    // simply lacks those gifts.
                    if (requestCount.incrementAndGet() == finalPageCount && finalListener != null) {
                        GiftManager.this.fetchGiftInfos(finalRequestedIds, false, finalListener);
                    }
                }
            }, 0, 5000, 2, false, false);
        }
    }

    /**
     * The previous online ids are removed from giftsById first, so gifts dropped from the new list
     * stop resolving there; an entry another path stored under such an id is removed as well. The
     * new gifts are then added, list 5 goes to fortuneGifts and list 7 to nobleGifts, and
     * onlineGifts becomes the given list itself.
     */
    public final void updateOnlineGifts(String version, List<GiftInfoV3> fortuneGiftsV2) {
        for (GiftInfoV3 gift : this.onlineGifts) {
            this.giftsById.remove(gift.mId);
        }
        ArrayList fortuneGifts = new ArrayList();
        ArrayList nobleGifts = new ArrayList();
        for (GiftInfoV3 v2 : fortuneGiftsV2) {
            this.giftsById.put(v2.mId, v2);
            switch (v2.listId) {
                case 5:
                    fortuneGifts.add(v2);
                    break;
                case 7:
                    nobleGifts.add(v2);
                    break;
                default:
            }
        }
        this.fortuneGifts = fortuneGifts;
        this.nobleGifts = nobleGifts;
        if (version != null) {
            this.onlineGiftVersion = version;
        }
        this.onlineGifts = fortuneGiftsV2;
    }

    /**
     * Room id 0 is rejected. Only a 200 reply replaces limitedGiftsById; failures, null replies
     * and timeouts keep the previous room's map.
     */
    public void pullLimitedGiftForRoom(long roomId) {
        if (roomId == 0) {
            Logger.info(TAG, "Failed to get limited gift for room because roomId is 0");
            return;
        }
        GiftReqHelper helper = GiftReqHelper.getInstance();
        RequestUICallback<GetRoomLimitedGiftGroupAck> callback = new RequestUICallback<GetRoomLimitedGiftGroupAck>() {
            public void onUIResponse(GetRoomLimitedGiftGroupAck getRoomLimitedGiftGroupAck) {
                if (getRoomLimitedGiftGroupAck != null && getRoomLimitedGiftGroupAck.rescode == 200) {
                    SparseArray<GiftInfoV3> gifts = new SparseArray<>();
                    for (int i = 0; i < getRoomLimitedGiftGroupAck.giftGroupInfos.size(); i++) {
                        GiftInfoListV2 infoV2 = getRoomLimitedGiftGroupAck.giftGroupInfos.get(i);
                        for (int j = 0; j < infoV2.mGiftInfos.size(); j++) {
                            // Each entry is converted to GiftInfoV3 and stored both in the new
                            // sparse map and in giftsById, tagged with its group's list id.
                            GiftInfoV3 gift = AppHelper.toGiftInfoV3(infoV2.mGiftInfos.get(j));
                            gift.listId = infoV2.listId;
                            gifts.put(gift.mId, gift);
                            GiftManager.this.giftsById.put(gift.mId, gift);
                        }
                    }
                    GiftManager.this.limitedGiftsById = gifts;
                }
            }

            @Override
            public void onUITimeout() {
            }
        };
        Objects.requireNonNull(helper);
        RoomLimitedGiftGroupReq req = new RoomLimitedGiftGroupReq();
        req.appId = 18;
        req.roomId = roomId;
        req.clientVersion = AppVersion2.getClientVersion();
        req.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        ProtoSourceHelper.getInstance().send(req, callback);
    }

    /**
     * Accepts only a non-null gift with a non-zero id, a non-empty image URL and no entry in
     * onlineGifts, so online entries are never overwritten here.
     */
    public void addGiftInfo(GiftInfoV3 gift) {
        if (gift != null && gift.mId != 0 && !TextUtils.isEmpty(gift.mImageUrl) && findOnlineGift(gift.mId) == null) {
            this.giftsById.put(gift.mId, gift);
            if (gift.mStatus == 1) {
                this.hasStatusOneGift = true;
            }
        }
    }

    /**
     * Reads the ani_url and mp4_url show parameters of each gift and queues SVGA and video
     * downloads for the non-empty ones; a null or empty gift list does nothing. Tasks are
     * collected in sets, so equal tasks are queued once.
     */
    public final void preloadAnimations(List<GiftInfoV3> gifts) {
        if (!CommonUtils.isEmpty(gifts)) {
            HashSet<SvgaCacheTask> svgaTasks = new HashSet<>();
            HashSet<VideoDownloadTask> videoTasks = new HashSet<>();
            for (GiftInfoV3 gift : gifts) {
                String svgaUrl = gift.mapShowParam.get("ani_url");
                String videoUrl = gift.mapShowParam.get("mp4_url");
                if (!TextUtils.isEmpty(svgaUrl)) {
                    svgaTasks.add(new SvgaCacheTask(gift.mName, true, svgaUrl));
                }
                if (!TextUtils.isEmpty(videoUrl)) {
                    videoTasks.add(new VideoDownloadTask(gift.mName, true, videoUrl));
                }
            }
            if (!svgaTasks.isEmpty()) {
                this.aniResourceManager.downloadAll(svgaTasks, null);
            }
            if (!videoTasks.isEmpty()) {
                VideoDownloadManager.Holder.INSTANCE.downloadAll(videoTasks, null);
            }
        }
    }

}
