/*
 * Creates a chat room from a name the user types, and reports each successful creation. createRoom
 * strips spaces and checks the length. It then asks DalroRexManager to settle a room conflict, and
 * only when that conflict dialog is dismissed does it start creation through RoomSessionManager,
 * with the type held in mRoomType. mJoinCallBack is registered in onCreate and removed in
 * onDestroy; it sends a stats event tagged with the room type when creation succeeds.
 * pullMyRoomInfo fetches the user's rooms and enters the first one.
 */
package com.yy.huanju.chatroom.presenter;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.yy.huanju.dalrorex.ConflictType;
import com.yy.sdk.module.chatroom.RoomInfo;

import dora.voice.changer.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.chatroom.RoomInfoHelper;
import app.chatroom.roomlist.MyRoomListListener;
import app.dalrorex.DalroRexManager;
import app.chatroom.effect.GamePageView;
import app.login.dispatch.ProtoHelper;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;

import app.room.call.RoomEventListener;
import service.facet.Facet;
import app.livestats.StatisManager;

import sg.bigo.core.mvp.presenter.BasePresenterImpl;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class RoomCreateByNamePresenter extends BasePresenterImpl<GamePageView, Facet> {
    /**
     * Only this plain space character is stripped from names; tabs and other whitespace stay.
     */
    private static final String BLANK_SPACE = " ";
    public static final String REPORT_KEY_TAG = "tag";
    public static final String REPORT_VALUE_FUN = "1";
    public static final String REPORT_VALUE_GAME = "2";
    /**
     * The limit counts characters after spaces are stripped: "ab cd" counts as 4.
     */
    private static final int ROOM_NAME_LENGTH_LIMIT = 10;
    /**
     * These values match what setRoomType stores. mRoomType starts at 0, which matches none of
     * them, so createRoom creates nothing until a type is set.
     */
    public static final int ROOM_TYPE_FUN = 1;
    public static final int ROOM_TYPE_GAME = 2;
    public static final int ROOM_TYPE_NONE = -1;
    private int mFromFlag;
    private RoomEventListener mJoinCallBack = new RoomCreateCallback() {
        @Override
        public void onCreateRoom(int res, long roomId, int roomType) {
            // Only result 0 is reported. Fun rooms are tagged "1" and game rooms "2"; any other
            // type sends the event with an empty map.
            if (res == 0) {
                HashMap<String, String> hashMap = new HashMap<>();
                int selectedRoomType = RoomCreateByNamePresenter.this.mRoomType;
                if (selectedRoomType == 1) {
                    hashMap.put(RoomCreateByNamePresenter.REPORT_KEY_TAG, "1");
                } else if (selectedRoomType == 2) {
                    hashMap.put(RoomCreateByNamePresenter.REPORT_KEY_TAG, RoomCreateByNamePresenter.REPORT_VALUE_GAME);
                }
                StatisManager.InstanceHolder.instance.reportEvent("0106026", hashMap);
            }
        }
    };
    private int mRoomType;

    public RoomCreateByNamePresenter(@NonNull GamePageView view) {
        super(view);
    }

    public void createRoom(String roomName) {
        // For example, " my room " becomes "myroom" (length 6) and is accepted. Input of only
        // spaces becomes "" and is rejected, as is a name of 11 or more non-space characters. The
        // toast shows only if a view is attached.
        String replaceAll = roomName.replaceAll(BLANK_SPACE, "");
        if (replaceAll.length() <= 0 || replaceAll.length() > 10 || replaceAll.trim().isEmpty()) {
            if (this.mView != null) {
                ((GamePageView) this.mView).showToast(R.string.big);
                return;
            }
            return;
        }
        // onCancel and onFailed do nothing, so no progress or creation happens on those paths.
        DalroRexManager.getInstance().requestConflict(ConflictType.TYPE_ROOM, new DalroRexManager.ConflictCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onDismissed() {
                // Skips creation entirely if the view has gone by the time of dismissal.
                if (RoomCreateByNamePresenter.this.mView != null) {
                    ((GamePageView) RoomCreateByNamePresenter.this.mView).showProgress(R.string.alv);
                    int roomType = RoomCreateByNamePresenter.this.mRoomType;
                    // Type 1 passes 0 and type 2 passes 1 as the fifth argument. Both pass the
                    // space-stripped name, not the raw input.
                    if (roomType == 1) {
                        RoomSessionManager.getInstance().createRoom(ConflictType.TYPE_ROOM, RoomCreateByNamePresenter.this.mFromFlag, RennoRexUtils.getMyUid(), replaceAll, 0, true);
                    } else if (roomType == 2) {
                        RoomSessionManager.getInstance().createRoom(ConflictType.TYPE_ROOM, RoomCreateByNamePresenter.this.mFromFlag, RennoRexUtils.getMyUid(), replaceAll, 1, true);
                    }
                }
            }

            @Override
            public void onFailed() {
            }
        });
    }

    public int getRoomType() {
        return this.mRoomType;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the removal in onDestroy, so creation results are only reported while this
        // presenter lives.
        RoomSessionManager.getInstance().addRoomStateListener(this.mJoinCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RoomSessionManager.getInstance().removeRoomStateListener(this.mJoinCallBack);
    }

    public void pullMyRoomInfo() {
        RoomInfoHelper.fetchRoomList(new MyRoomListListener() {
            @Override
            public void onMyRoomList(List<RoomInfo> list, Map map) throws RemoteException {
                // A null or empty list does nothing; when there are several rooms, only the first
                // is entered.
                if (list != null && !list.isEmpty()) {
                    RoomSessionManager.getInstance().enterRoom(ProtoHelper.buildEnterRoomInfo(list.get(0), 0), PathFrom.Normal, PathTo.Normal);
                }
            }

            @Override
            public void onResult(int i) throws RemoteException {
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    public void setFromFlag(int mFromFlag) {
        this.mFromFlag = mFromFlag;
        // Flag 25 switches the view to its game-page mode and forces the game room type. This
        // needs an attached view at the time of the call.
        if (mFromFlag == 25) {
            ((GamePageView) this.mView).onFromGamePage();
            setRoomType(2);
        }
    }

    public void setRoomType(int mRoomType) {
        this.mRoomType = mRoomType;
    }
}
