/*
 * Holds pushed diversion banners in a FIFO list and shows them one at a time, only while a chat
 * room screen is on top, room mode two is off and the current room's tag is one the banner
 * targets. showNextBanner is the single entry point. It checks the observer and the showing flag,
 * then polls the head of the list. When any filter rejects that banner, it calls itself again for
 * the next one, until one passes or the list is empty. A banner that passes sets showing and is
 * handed to bannerCallback, while the observer is asked canWork first and is told when the queue
 * starts and finishes.
 */
package app.banner;

import android.app.Activity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.draravik.chatroom.newRoom.activity.ChatRoomActivity;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import app.banner.proto.DiversionBannerNotify;
import app.chatroom.im.RoomModeKt;
import app.core.AppState;
import app.logging.Logger;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.ui.gift.BannerQueue;
import app.ui.gift.QueueObserver;

/**
 * 导流 banner 展示队列。
 */
@Metadata
public final class DiversionBannerQueue implements BannerQueue {

    private static final String TAG = "DiversionBannerQueue";

    public final LinkedList<DiversionBannerNotify> queue = new LinkedList<>();

    public Function1<? super DiversionBannerNotify, Unit> bannerCallback;

    public QueueObserver observer;

    public boolean showing;

    @Override
    public int priority() {
        // Constant rank of 2 that this queue reports through BannerQueue.
        return 2;
    }

    @Override
    public boolean tryShowNext() {
        // Returns true whenever items are queued, even if showNextBanner is then blocked or skips
        // every one of them.
        if (queue.isEmpty()) {
            return false;
        }
        showNextBanner();
        return true;
    }

    @Override
    public void setObserver(QueueObserver observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    /**
     * 取出队首 banner，在当前页面和房间满足条件时展示，否则继续尝试下一个。
     */
    public final void showNextBanner() {
        QueueObserver observer = this.observer;
        // Without an observer, the queue never waits on other queues.
        if (observer != null && !observer.canWork(this)) {
            Logger.e(TAG, "this queue can not work because other queues are working");
            return;
        }
        // Stops a second banner from being handed out while one is on screen; showing is set only
        // at the end of a successful pass.
        if (showing) {
            Logger.e(TAG, "banner is showing, intercept.");
            return;
        }
        // This is the only place that reports onQueueFinished, so a run of skips that drains the
        // list also ends here and reports the finish.
        if (queue.isEmpty()) {
            if (observer != null) {
                observer.onQueueFinished(this);
            }
            return;
        }
        if (observer != null) {
            observer.onQueueStart(this);
        }
        DiversionBannerNotify bannerInfo = queue.poll();
        if (bannerInfo == null) {
            Logger.e(TAG, "the first element of queue is null, retry.");
            // Each skip recurses instead of looping, so one call can consume many queued banners.
            showNextBanner();
            return;
        }
        Logger.e(TAG, "showBanner, info = " + bannerInfo);
        Activity activity = AppState.getTopActivity();
        if (!(activity instanceof ChatRoomActivity)) {
            Logger.e(TAG, "showBanner not ChatRoomActivity");
            showNextBanner();
            return;
        }
        if (RoomModeKt.isModeTwo()) {
            Logger.e(TAG, "showBanner isChatRoomLandscape");
            showNextBanner();
            return;
        }

        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        // The room tag is cut to int and boxed so that contains compares Integer values; for
        // example, tag 5 matches roomTags [3, 5], and no current room counts as no match.
        Integer roomTag = currentRoom != null ? Integer.valueOf((int) ((RoomEntity) currentRoom).tag) : null;
        if (roomTag == null || !bannerInfo.roomTags.contains(roomTag)) {
            Logger.e(TAG, "showBanner roomTag not match");
            try {
                showNextBanner();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // With showType 0, a banner is shown at most once per id across runs: ids are kept as
        // strings in the persisted set, so bannerId 42 is stored as "42". Other show types skip
        // this check.
        if (bannerInfo.showType == 0) {
            Set<String> bannerShown = SharePrefManager.getRoomBannerShownIds();
            // The cast requires the stored set to be a HashSet; any other Set type would throw
            // ClassCastException here.
            HashSet<String> shownIds = (HashSet<String>) bannerShown;
            if (shownIds.contains(String.valueOf(bannerInfo.bannerId))) {
                Logger.e(TAG, "showBanner roomTag has shown");
                showNextBanner();
                return;
            }
            shownIds.add(String.valueOf(bannerInfo.bannerId));
            // The id is recorded before the callback runs, so it counts as shown even when
            // bannerCallback is null.
            SharePrefManager.setRoomBannerShownIds(bannerShown);
        }
        showing = true;
        Function1<? super DiversionBannerNotify, Unit> callback = bannerCallback;
        if (callback != null) {
            callback.invoke(bannerInfo);
        }
    }

    @Override
    public void release() {
    }
}
