/*
 * Caches custom avatar-frame info per uid and loads missing entries through RxJava observables,
 * treating the current user specially. Single and batch fetches both go through
 * fetchInfoObservable or AvatarFrameFetcher. Their results land in consumers that fill the cache
 * and answer the caller's callback. The current user's frame also drives two room timing tasks,
 * one at expiry and one earlier warning, which updateExpireTasks schedules and the clear methods
 * cancel by action name. Server pushes arrive through pushCallBack, which refreshes the cache,
 * syncs server time and reschedules those tasks.
 */
package com.yy.huanju.commonModel.cache;

import io.reactivex.Observable;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomSessionManager;
import q.y.a.sparse.KeyedSparseArray;
import app.download2.ServerTimeUtils;
import app.avatarbox.loader.AvatarBoxListConsumer;
import app.avatarbox.loader.AvatarBoxSubscriber;
import app.avatarbox.loader.AvatarCache;
import app.avatarbox.loader.AvatarFrameFetcher;
import app.avatarbox.loader.AvatarFrameLoadConsumer;
import app.avatarbox.loader.CallbackErrorConsumer;
import app.avatarbox.loader.ErrorCallbackConsumer;
import app.avatarbox.loader.ListMerger;
import app.avatarbox.loader.PullErrorConsumer;
import app.avatarbox.loader.ResultCallbackConsumer;
import app.config.uidcache.ConfigUidCache;
import app.jaldevik.avatarbox.CustomAvatarBoxInfo;
import app.logging.Logger;
import app.pref.Preferences;
import q.y.a.room.timingtask.AvatarBoxExpireNotifyTask;
import q.y.a.room.timingtask.AvatarBoxExpireTask;
import q.y.a.room.timingtask.RoomTimingTask;
import app.media.transfer.TimeFormatUtil;
import app.avatar2.ChangeAvatarFrameNotify;
import solrilin.AppUtils;
import sg.bigo.hello.framework.context.AppContext;
import app.util.CommonUtils;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.chatroom.timingtask.RoomTimingTaskManager;
import com.yy.sdk.module.avatarbox.UsingAvatarFrameInfo;

import dora.voice.changer.R;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;
import java.util.Objects;

import app.apm.util.AppUtils2;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

public class BatchCustomAvatarBoxUtil extends AvatarCache<CustomAvatarBoxInfo> {

    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    public static volatile BatchCustomAvatarBoxUtil instance;

    public BatchCustomAvatarBoxUtil() {
        // Entries go stale one minute after they are stored, and the cache is resized to 100.
        setExpireMinutes(1);
        this.cache.resize(100);
    }

    @SuppressLint("CheckResult")
    @Override
    public boolean fetchRemote(final int uid, final ItemCallback<CustomAvatarBoxInfo> callback) {
        // In debug builds, a single fetch for any uid other than the logged-in one throws at once.
        if (AppContext.isDebug() && uid != ConfigUidCache.getInstance().getUid()) {
            throw new IllegalArgumentException("getInfoFromNet");
        }
        AvatarFrameLoadConsumer resultConsumer = new AvatarFrameLoadConsumer(this, uid, callback);

        ResultCallbackConsumer errorConsumer = new ResultCallbackConsumer(callback);
        boolean inRoom = false;
        long currentRoomId = 0;
        // The room counts only when a session exists and its roomId is non-zero; only then is
        // wearing info requested and the room id passed. The session must be a RoomEntity for the
        // cast to succeed.
        RoomSession roomSession = RoomSessionManager.getInstance().getCurrentRoom();
        if (roomSession != null) {
            currentRoomId = ((RoomEntity) roomSession).roomId;
        }
        if (currentRoomId != 0) {
            inRoom = true;
        }
        // clearWhenError is true here. The method returns true right after subscribing, and the
        // result or error reaches callback asynchronously through the two consumers.
        fetchInfoObservable(uid, inRoom, inRoom ? currentRoomId : 0, true).subscribe(resultConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        return true;
    }

    @Override
    @SuppressLint("CheckResult")
    public boolean fetchBatchRemote(int[] uids, @Nullable final KeyedSparseArray<CustomAvatarBoxInfo> fromCacheInfos,
                                    final BatchCallback<CustomAvatarBoxInfo> callback) {
        io.reactivex.functions.Consumer<Object> errorConsumer = Functions.emptyConsumer();
        io.reactivex.functions.Action onCompleted = Functions.EMPTY_ACTION;
        // Null or empty input answers the callback with null at once and returns false, the only
        // false return.
        if (uids == null || uids.length == 0) {
            callback.onBatchResult(null);
            return false;
        }
        final AvatarBoxListConsumer avatarAndUidsConsumer = new AvatarBoxListConsumer(this, callback, fromCacheInfos);

        // If reading the current uid throws, it stays 0 and both self-specific paths below are
        // skipped.
        int currentUid = 0;
        try {
            currentUid = ConfigUidCache.getInstance().getUid();
        } catch (Exception ignore) {
        }

        // A batch holding only the current user reuses the single-user observable, with no wearing
        // info and no room.
        if (uids.length == 1 && currentUid != 0 && currentUid == uids[0]) {
            fetchInfoObservable(uids[0], false, 0, true).subscribe(
                    avatarAndUidsConsumer,
                    new PullErrorConsumer(callback),
                    onCompleted, errorConsumer);
            return true;
        }
        if (currentUid != 0) {
            // When the current user is mixed with others, only the first matching position is
            // dropped and the rest keep their order. For uids {5, 7, 9} with current uid 7,
            // newUids is {5, 9}. A second copy of the current uid would stay in newUids.
            for (int i = 0, n = uids.length; i < n; i++) {
                if (currentUid == uids[i]) {
                    int[] newUids = new int[uids.length - 1];
                    for (int j = 0; j < n; j++) {
                        if (j < i) {
                            newUids[j] = uids[j];
                        } else if (j > i) {
                            newUids[j - 1] = uids[j];
                        }
                    }
                    // The self part uses clearWhenError false. zip waits for both lists before
                    // ListMerger joins them into one list for the consumer, and an error on either
                    // side goes to ErrorCallbackConsumer.
                    final Observable<List<UsingAvatarFrameInfo>> selfObservable =
                            fetchInfoObservable(currentUid, false, 0, false);
                    final Observable<List<UsingAvatarFrameInfo>> othersObservable =
                            new ObservableCreate<>(new AvatarFrameFetcher(this, newUids, false));
                    Observable.zip(selfObservable, othersObservable, ListMerger.instance).subscribe(
                            avatarAndUidsConsumer,
                            new ErrorCallbackConsumer(callback),
                            onCompleted, errorConsumer);
                    return true;
                }
            }
        }

        // With no current user in the list, all uids go to one AvatarFrameFetcher with its flag
        // set to true.
        new ObservableCreate<>(new AvatarFrameFetcher(this, uids, true)).subscribe(
                avatarAndUidsConsumer,
                new CallbackErrorConsumer(callback),
                onCompleted, errorConsumer);
        return true;
    }

    @Override
    public boolean failBatch(int[] unFetchUids, BatchCallback<CustomAvatarBoxInfo> callback) {
        // Retrying failed uids is a fresh batch fetch with no cached entries to merge.
        return fetchBatchRemote(unFetchUids, null, callback);
    }

    public static BatchCustomAvatarBoxUtil getInstance() {
        if (instance == null) {
            synchronized (BatchCustomAvatarBoxUtil.class) {
                if (instance == null) instance = new BatchCustomAvatarBoxUtil();
            }
        }
        return instance;
    }

    /**
     * Task times are derived from server time, but the triggers are placed on the elapsedRealtime
     * clock, so wall-clock changes do not move them. A null util fails at once through
     * requireNonNull.
     */
    public static void updateExpireTasks(BatchCustomAvatarBoxUtil util, CustomAvatarBoxInfo myCustomAvatarBox) {
        Objects.requireNonNull(util);
        // An avatarId of 0 cancels both tasks and schedules nothing.
        if (myCustomAvatarBox.avatarId == 0) {
            util.clearExpireTask();
            util.clearExpireNotifyTask();
        } else {
            int seatIndex = JaldeVikManager.getInstance().mySeat.getNo();
            // Seats outside 0..8 leave any existing tasks untouched and only log.
            if (seatIndex < 0 || seatIndex > 8) {
                Logger.warn("AvatarManagerUtil", "not on seat:" + myCustomAvatarBox.avatarId);
            } else {
                long expireInterval = myCustomAvatarBox.getExpireTimeMillis() - CustomAvatarBoxInfo.getServerTimeMillis();
                long nextTriggerTime = SystemClock.elapsedRealtime() + expireInterval;
                RoomTimingTask task = RoomTimingTaskManager.getTaskByAction("custom_avatar_box_expire_task");
                if (task != null) {
                    // An existing task whose taskType equals this expireTime is already set for
                    // this frame. The method returns, and that also skips the warning task below.
                    if (task.taskType == myCustomAvatarBox.expireTime) {
                        return;
                    }
                    RoomTimingTaskManager.cancelTask(task);
                }
                RoomTimingTaskManager.setTimingTask(new AvatarBoxExpireTask(nextTriggerTime, myCustomAvatarBox.expireTime));

                // The warning fires avatarBoxTimeOut seconds before expiry. With 600000 ms left
                // and a 300 s setting, it triggers 300000 ms from now. If no more than the window
                // is left, the trigger stays 0.
                long nextTriggerTime4Notify = 0;
                long notifyServerTimeMs = Preferences.appStatus.avatarBoxTimeOut.getValue() * 1000L;
                long expireInterval4Notify = myCustomAvatarBox.getExpireTimeMillis() - CustomAvatarBoxInfo.getServerTimeMillis();
                if (expireInterval4Notify > notifyServerTimeMs) {
                    nextTriggerTime4Notify = SystemClock.elapsedRealtime() + (expireInterval4Notify - notifyServerTimeMs);
                }
                RoomTimingTask notifyTask = RoomTimingTaskManager.getTaskByAction("custom_avatar_box_expire_notify_task");
                if (notifyTask != null) {
                    // Same check as for the expiry task: a warning task with the same expireTime
                    // is left in place.
                    if (notifyTask.taskType == myCustomAvatarBox.expireTime) {
                        return;
                    }
                    RoomTimingTaskManager.cancelTask(notifyTask);
                }
                // The tip uses the smaller of the remaining time and the warning window, in
                // milliseconds cast to int. For example, 120000 ms left with a 300 s window gives
                // 120000.
                long friendlyExpire = Preferences.appStatus.avatarBoxTimeOut.getValue() * 1000L;
                long remainMs = myCustomAvatarBox.getExpireTimeMillis() - CustomAvatarBoxInfo.getServerTimeMillis();
                friendlyExpire = remainMs <= friendlyExpire ? remainMs : friendlyExpire;
                String notifyTip = AppUtils.formatString(AppUtils2.getString2(R.string.yv),
                        TimeFormatUtil.formatMinutes((int) friendlyExpire));
                RoomTimingTaskManager.setTimingTask(new AvatarBoxExpireNotifyTask(nextTriggerTime4Notify, myCustomAvatarBox.expireTime,
                        notifyTip));
            }
        }
    }

    public final void clearExpireTask() {
        RoomTimingTask task = RoomTimingTaskManager.getTaskByAction("custom_avatar_box_expire_task");
        if (task != null) {
            RoomTimingTaskManager.cancelTask(task);
        }
    }

    public final void clearExpireNotifyTask() {
        RoomTimingTask task = RoomTimingTaskManager.getTaskByAction("custom_avatar_box_expire_notify_task");
        if (task != null) {
            RoomTimingTaskManager.cancelTask(task);
        }
    }

    /**
     * Returns a cold observable for one uid's frame list; the subscriber does its work only on
     * subscribe. Before building it, the timing tasks are synced: off seat, both are cancelled,
     * and on seat, an expiry task whose trigger time has passed runs now. Any exception in that
     * step is swallowed, so the observable is still returned.
     */
    public final Observable<List<UsingAvatarFrameInfo>> fetchInfoObservable(int uid, boolean includeWearing, long roomId, boolean clearWhenError) {
        try {
            int seatIndex = JaldeVikManager.getInstance().mySeat.getNo();
            if (seatIndex < 0 || seatIndex > 8) {
                clearExpireTask();
                clearExpireNotifyTask();
            } else {
                // 拉取前先执行已到期但还未触发的过期任务
                RoomTimingTask task =
                        RoomTimingTaskManager.getTaskByAction("custom_avatar_box_expire_task");
                long currentTimeMs = SystemClock.elapsedRealtime();
                if (task != null && currentTimeMs > task.triggerTime) {
                    task.run();
                }
            }
        } catch (Throwable ignore) {
        }

        AvatarBoxSubscriber avatarBoxSubscriber =
                new AvatarBoxSubscriber(this, uid, clearWhenError, includeWearing, roomId);
        return new ObservableCreate<>(avatarBoxSubscriber);
    }

    /**
     * Runs on the UI thread. notify.now is in seconds and is stored as server time in milliseconds
     * before any entry is timestamped with the local clock.
     */
    public final PushUICallBack<ChangeAvatarFrameNotify> pushCallBack = new PushUICallBack<ChangeAvatarFrameNotify>() {
        @Override
        public void onPushOnUIThread(ChangeAvatarFrameNotify notify) {
            if (notify == null) {
                return;
            }
            ServerTimeUtils.setServerTime(notify.now * (long) 1000);

            long now = System.currentTimeMillis();
            CustomAvatarBoxInfo myCustomAvatarBox = null;

            for (UsingAvatarFrameInfo avatarFrameInfo : notify.avatarList) {
                CustomAvatarBoxInfo info = BatchCustomAvatarBoxUtil.getInstance().getCached(avatarFrameInfo.uid);
                // A cached entry is replaced only when none exists or isVersionValid accepts the
                // pushed record. Otherwise the old entry stays, and that old entry is what is
                // considered below for the current user.
                if (info == null || info.isVersionValid(avatarFrameInfo)) {
                    info = new CustomAvatarBoxInfo(avatarFrameInfo);
                    putWithTime(avatarFrameInfo.uid, info, now);
                } else {
                    logVersionMismatch(info, avatarFrameInfo);
                }

                try {
                    if (avatarFrameInfo.uid == ConfigUidCache.getInstance().getUid()) {
                        // If the push carries several records for the current user, a later one
                        // replaces the kept one only when isVersionValid accepts it.
                        if (myCustomAvatarBox == null || myCustomAvatarBox.isVersionValid(avatarFrameInfo)) {
                            myCustomAvatarBox = info;
                        }
                    }
                } catch (Throwable e) {
                    Logger.warn("AvatarManagerUtil", "onPush:" + e);
                }
            }

            // Task scheduling runs once, after the whole list, and any failure in it is only
            // logged.
            if (myCustomAvatarBox != null) {
                try {
                    BatchCustomAvatarBoxUtil.updateExpireTasks(BatchCustomAvatarBoxUtil.this, myCustomAvatarBox);
                } catch (Throwable e) {
                    Logger.warn("AvatarManagerUtil", "onPush:" + e);
                }
            }
        }
    };

    public final void logVersionMismatch(@NonNull CustomAvatarBoxInfo oldInfo, @NonNull UsingAvatarFrameInfo notify) {
        // Only a real version difference is logged; a rejected record with an equal version leaves
        // no log line.
        if (oldInfo.avatarVersion != notify.avatarVersion) {
            Logger.warn("AvatarManagerUtil", CommonUtils.newBuilderStr("old version:")
                    .append(oldInfo.avatarVersion).append(", ")
                    .append(notify.avatarVersion).toString());
        }
    }
}
