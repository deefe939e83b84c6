/*
 * Connects the shared RoomRankController singleton to one RoomRankCallback view. onCreate points
 * the controller at the current room and registers this presenter as a weakly held listener, and
 * onDestroy unregisters it. Pulled results pass straight to the view. Pushed rank lists and status
 * changes are first checked against the model's room id, then written into the controller's shared
 * rankList and rankOpened, and only then shown. refreshRoomRank replays that cached state, and
 * goToWebComponent opens the rank web page for the current owner and room.
 */
package com.yy.huanju.component.rank.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.huanju.component.rank.RoomRankController;
import com.yy.huanju.component.rank.model.RoomRankModel;
import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;

import dora.voice.changer.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import app.AppUtils;
import app.livestats.StatisManager;
import app.room.session.RoomSessionManager;
import app.web.WebPageLauncher;
import rank.api.extra.RoomRankExtension;
import rank.api.owner.RoomOwnerIdentity;
import rank.callback.RoomRankCallback;
import rank.protocol.PushRankInfo;
import rank.protocol.RoomRankStatusNotify;
import q.y.a.roomstat.ViewPageTracker;
import service.lifecycle.LifecycleHolder;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;

public class RoomRankPresenter extends BasePresenterImpl<RoomRankCallback, RoomOwnerIdentity> implements RoomRankExtension, RoomRankController.RoomRankListener {

    private final String TAG = "RoomRankPresenter";
    private final static String DEFAULT_URL = "https://h5-static.voicehall.example/live/room/app-13274/index.html";

    public RoomRankPresenter(@NonNull RoomRankCallback roomPartyCallback) {
        super(roomPartyCallback);
        // The model supplies ownerUid and roomId, which are used for the web query and for
        // filtering pushes by room.
        mProxy = new RoomRankModel(roomPartyCallback.getLifecycle(), this);
    }

    public void goToWebComponent(Context context) {
        SharedPreferences preferences = AppUtils.getSharedPreferences(context, "chatroom_info", 0);
        // A missing key and a stored empty string are treated alike and both fall back to
        // DEFAULT_URL.
        String url = preferences.getString("room_rank_url", "");
        if(TextUtils.isEmpty(url)) {
            url = DEFAULT_URL;
        }
        final HashMap<String, String> params = new HashMap<>();

        // The int owner uid is widened to long before formatting, so it prints as the same decimal
        // number.
        params.put("helloid", Long.toString(mProxy.ownerUid()));
        params.put("roomid", Long.toString(mProxy.roomId()));
        WebPageLauncher.openWebPage(context, app.misc.AppUtils.appendQueryParams(url, params), "", true, R.drawable.b7_);
        StatisManager.INSTANCE.reportEvent("0103045", new HashMap<>());
        ViewPageTracker.getInstance().markViewPage("T3050");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        RoomRankController controller = RoomRankController.Holder.INSTANCE;
        controller.roomId = RoomSessionManager.getInstance().getCurrentRoomId(); // the room the controller's pull and status requests name
        // The listener list is shared by every presenter, so scanning and changing it happen under
        // its lock. Cleared references are pruned during the scan. If this presenter is already
        // present, the method returns, so calling onCreate twice never registers it twice.
        synchronized (controller.listeners) {
            for (WeakReference<RoomRankController.RoomRankListener> reference : controller.listeners) {
                RoomRankController.RoomRankListener listener = reference.get();
                if (listener == null) {
                    controller.listeners.remove(reference);
                    continue;
                }
                if (listener == this) {
                    return;
                }
            }
            // A weak reference lets the controller hold the presenter without keeping it
            // reachable, which is why cleared entries must be pruned.
            controller.listeners.add(new WeakReference<RoomRankController.RoomRankListener>(this));
        }
    }

    @Override
    public void onDestroy() {
        RoomRankController controller = RoomRankController.Holder.INSTANCE;
        synchronized (controller.listeners) {
            // Removes this presenter's entry and any cleared entries before the base class tears
            // down.
            for (WeakReference<RoomRankController.RoomRankListener> reference : controller.listeners) {
                RoomRankController.RoomRankListener listener = reference.get();
                if (listener == null) {
                    controller.listeners.remove(reference);
                    continue;
                }
                if (listener == this) {
                    controller.listeners.remove(reference);
                }
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPullRoomRankInfo(boolean isOpen, List<BoardLeaderInfo> rankList) {
        // The view may already be detached, so a callback that arrives after that is dropped.
        LifecycleHolder container = mView;
        if (container != null) {
            ((RoomRankCallback) container).onGetRoomRankInfo(isOpen, rankList);
        }
    }

    @Override
    public void onPullRoomRankStatus(boolean isOpen) {
        LifecycleHolder container = mView;
        if (container != null) {
            ((RoomRankCallback) container).onGetRoomRankStatus(isOpen);
        }
    }

    @Override
    public void onPushRoomRankInfo(PushRankInfo rankInfo) {
        if (mView == null) {
            return;
        }
        // Pushes for any other room are ignored. With no current room the model returns 0, so only
        // pushes carrying room id 0 pass.
        if(rankInfo == null || rankInfo.roomId != mProxy.roomId()) {
            return;
        }
        RoomRankController controller = RoomRankController.Holder.INSTANCE;
        List<BoardLeaderInfo> leaderInfos = rankInfo.boardLeaderInfos;
        // The shared cache is replaced even when the push has no list, so a null list empties it.
        // In that case the view is not told.
        controller.rankList.clear();
        if (leaderInfos != null) {
            controller.rankList.addAll(leaderInfos);
        }
        if (rankInfo.boardLeaderInfos == null) {
            return;
        }
        ((RoomRankCallback) mView).onGetRoomRankInfo(controller.rankOpened, rankInfo.boardLeaderInfos);
    }

    @Override
    public void onPushRoomRankStatus(RoomRankStatusNotify statusNotify) {
        if (mView == null) {
            return;
        }
        if(statusNotify == null || statusNotify.roomId != mProxy.roomId()) {
            return;
        }

        // Only status 1 counts as open; any other value closes the board.
        boolean isOpen = statusNotify.status == 1;
        RoomRankController controller = RoomRankController.Holder.INSTANCE;
        // The flag is cached before the pull so that a later refreshRoomRank sees the new status.
        controller.rankOpened = isOpen;
        if(isOpen) {
            // Opening triggers a fresh pull, while the view gets the new status right away below
            // without waiting for that pull.
            controller.pullRoomRankInfo();
        }
        ((RoomRankCallback) mView).onGetRoomRankStatus(isOpen);
    }

    /**
     * Redraws from the controller's cache without a request: status first, then the list with the
     * same flag. Does nothing when no view is attached.
     */
    public void refreshRoomRank() {
        if(mView != null) {
            RoomRankController controller = RoomRankController.Holder.INSTANCE;
            boolean isOpen = controller.rankOpened;
            List<BoardLeaderInfo> rankList = controller.rankList;
            ((RoomRankCallback) mView).onGetRoomRankStatus(isOpen);
            ((RoomRankCallback) mView).onGetRoomRankInfo(isOpen, rankList);
        }
    }

}
