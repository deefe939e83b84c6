/*
 * Exchanges room rank messages with the server. It pulls the rank list, sends open or close
 * actions, and receives two kinds of push. Pull results and pushes go to the listeners, which are
 * held through WeakReference, so a cleared reference is skipped but stays in the list. Requests
 * copy roomId when they are sent, so it must be set first; it defaults to 0. rankOpened is written
 * by RoomRankTransCallback and passed along with each pull result.
 */
package com.yy.huanju.component.rank;

import sg.bigo.hello.room.impl.utils.PushUICallBack;
import com.yy.huanju.component.rank.protocol.BoardLeaderInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import rank.protocol.PullRankInfo;
import rank.protocol.PullRankInfoRes;
import rank.protocol.PushRankInfo;
import rank.protocol.RoomRankAction;
import rank.protocol.RoomRankDetailInfo;
import rank.protocol.RoomRankStatusNotify;
import app.room.session.RoomSessionManager;
import app.ipc.client.ProtoSourceHelper;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;

import sg.bigo.svcapi.RequestUICallback;

/**
 * Shared controller, used through Holder.INSTANCE. It holds the room id, the open flag
 * and the last rank list, and fans results out to listeners.
 */
public class RoomRankController {
    public long roomId = 0L;
    /**
     * Written from the status callback and read when pull results are delivered.
     */
    public volatile boolean rankOpened = false;
    /**
     * One list object that is cleared and refilled. Listeners receive this same instance, so a
     * later pull changes what they hold.
     */
    public List<BoardLeaderInfo> rankList = new ArrayList<>();
    /**
     * Iteration runs over a snapshot, so adding or removing a listener during delivery does not
     * throw ConcurrentModificationException. A listener reachable only from here can be collected.
     */
    public final List<WeakReference<RoomRankListener>> listeners = new CopyOnWriteArrayList<>();
    public PushUICallBack roomRankInfoPush = new PushUICallBack<PushRankInfo>() {
        @Override
        public void onPushOnUIThread(PushRankInfo pushRankInfo) {
            for (WeakReference<RoomRankListener> weakReference : RoomRankController.this.listeners) {
                RoomRankListener roomRankListener = weakReference.get();
                if (roomRankListener != null) {
                    roomRankListener.onPushRoomRankInfo(pushRankInfo);
                }
            }
        }
    };
    public PushUICallBack roomRankStatusPush = new PushUICallBack<RoomRankStatusNotify>() {
        @Override
        public void onPushOnUIThread(RoomRankStatusNotify roomRankStatusNotify) {
            for (WeakReference<RoomRankListener> weakReference : RoomRankController.this.listeners) {
                RoomRankListener roomRankListener = weakReference.get();
                if (roomRankListener != null) {
                    roomRankListener.onPushRoomRankStatus(roomRankStatusNotify);
                }
            }
        }
    };

    /** The room's rank pushes reach the controller from the link, registered once for the app's life. */
    private RoomRankController() {
        ProtoSourceHelper.getInstance().registerPush(roomRankInfoPush);
        ProtoSourceHelper.getInstance().registerPush(roomRankStatusPush);
    }

    public interface RoomRankListener {
        void onPullRoomRankInfo(boolean opened, List<BoardLeaderInfo> list);

        void onPullRoomRankStatus(boolean opened);

        void onPushRoomRankInfo(PushRankInfo pushRankInfo);

        void onPushRoomRankStatus(RoomRankStatusNotify roomRankStatusNotify);
    }

    /**
     * Passes a null list when a pull fails, so listeners must handle both a list and null.
     */
    public static void notifyPullRoomRankInfo(RoomRankController controller, boolean opened, List list) {
        for (WeakReference<RoomRankListener> weakReference : controller.listeners) {
            RoomRankListener roomRankListener = weakReference.get();
            if (roomRankListener != null) {
                roomRankListener.onPullRoomRankInfo(opened, list);
            }
        }
    }

    public static void notifyPullRoomRankStatus(RoomRankController controller, boolean opened) {
        for (WeakReference<RoomRankListener> weakReference : controller.listeners) {
            RoomRankListener roomRankListener = weakReference.get();
            if (roomRankListener != null) {
                roomRankListener.onPullRoomRankStatus(opened);
            }
        }
    }

    /**
     * Sends a pull with a fresh seqId, the room id and the current room owner's uid, which stays
     * at its default when there is no current room. Code 200 replaces rankList with the returned
     * leaders and notifies listeners with it. Any other code notifies them with null. A timeout
     * notifies no one.
     */
    public void pullRoomRankInfo() {
        PullRankInfo pullRankInfo = new PullRankInfo();
        pullRankInfo.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        pullRankInfo.roomId = this.roomId;
        RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
        if (currentRoom != null) {
            pullRankInfo.uid = ((RoomEntity) currentRoom).ownerUid;
        }
        ProtoSourceHelper.getInstance().send(pullRankInfo, new RequestUICallback<PullRankInfoRes>() {
            @Override
            public void onUIResponse(PullRankInfoRes pullRankInfoRes) {
                if (pullRankInfoRes.resCode == 200) {
                    RoomRankController.this.rankList.clear();
                    RoomRankController.this.rankList.addAll(pullRankInfoRes.boardLeaderInfos);
                    RoomRankController roomRankController = RoomRankController.this;
                    RoomRankController.notifyPullRoomRankInfo(roomRankController, roomRankController.rankOpened, RoomRankController.this.rankList);
                    return;
                }
                RoomRankController roomRankController2 = RoomRankController.this;
                RoomRankController.notifyPullRoomRankInfo(roomRankController2, roomRankController2.rankOpened, null);
            }

            @Override
            public void onUITimeout() {
            }
        });
    }

    /**
     * Sends type 1001 with status 1 to open or 0 to close. A 200 reply reporting status 0 clears
     * the cached list. It neither notifies listeners nor changes rankOpened.
     */
    public void updateRoomRankStatus(boolean opened) {
        RoomRankAction roomRankAction = new RoomRankAction();
        roomRankAction.seqId = ProtoSourceHelper.getInstance().getNextSeqId();
        roomRankAction.roomId = this.roomId;
        roomRankAction.type = 1001;
        roomRankAction.status = opened ? 1 : 0;
        ProtoSourceHelper.getInstance().send(roomRankAction, new RequestUICallback<RoomRankDetailInfo>() {
            @Override
            public void onUIResponse(RoomRankDetailInfo roomRankDetailInfo) {
                if (roomRankDetailInfo.reCode == 200 && roomRankDetailInfo.status == 0) {
                    RoomRankController.this.rankList.clear();
                }
            }

            @Override
            public void onUITimeout() {
            }
        });
    }

    /**
     * INSTANCE is created when Holder is first used. JVM class initialization runs once, so the
     * constructor and its push registration run once.
     */
    public static final class Holder {
        public static final RoomRankController INSTANCE = new RoomRankController();
    }
}
