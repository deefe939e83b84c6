/*
 * Delivers the result of a pullRoomInfos request for a set of room ids to an optional
 * RoomWithExtraListListener. Every response is logged first. An opRes of 0 passes rooms and
 * extras, and any other opRes is forwarded as the result code. A timeout logs how many ids were
 * asked for and reports 21. A RemoteException is logged as a warning instead of being printed.
 */
package com.yy.sdk.module.group;

import android.os.RemoteException;

import java.util.Objects;

import app.util.CommonUtils;
import app.logging.Logger;
import app.group.chatroom.ShakeHandsSession;
import app.chatroom.roomlist.RoomWithExtraListListener;
import app.core.sdk.protocol.room.MainContentPresenter;

import sg.bigo.svcapi.RequestCallback;

public class ChatRoomShakeHands$4 extends RequestCallback<MainContentPresenter> {
    public final RoomWithExtraListListener val$listener;
    public final long[] val$roomIds;
    public final ShakeHandsSession this$0;

    public ChatRoomShakeHands$4(ShakeHandsSession shakeHandsSession, RoomWithExtraListListener roomWithExtraListListener, long[] roomIds) {
        this.this$0 = shakeHandsSession;
        this.val$listener = roomWithExtraListListener;
        this.val$roomIds = roomIds;
    }

    @Override
    public void onResponse(MainContentPresenter mainContentPresenter) {
        ShakeHandsSession shakeHandsSession = this.this$0;
        RoomWithExtraListListener roomWithExtraListListener = this.val$listener;
        Objects.requireNonNull(shakeHandsSession);
        // Logs the whole response through its string form before the listener check, so it is
        // logged even when there is no listener.
        Logger.info("ChatRoomShakeHands", "pullRoomInfos result res=" + mainContentPresenter);
        if (roomWithExtraListListener != null) {
            try {
                byte opRes = mainContentPresenter.opRes;
                if (opRes == 0) {
                    // The second argument is always null here, and opRes is passed through as
                    // well, which is 0 on this path.
                    roomWithExtraListListener.onRoomListWithExtra(mainContentPresenter.rooms, null, mainContentPresenter.extras, opRes);
                } else {
                    roomWithExtraListListener.onResult(opRes);
                }
            } catch (RemoteException e) {
                Logger.warn("ChatRoomShakeHands", CommonUtils.newBuilderStr("handle pullRoomInfos callback throws exception:").append(e.getMessage()).toString());
            }
        }
    }

    @Override
    public void onTimeout() {
        if (this.val$listener != null) {
            // Reads val$roomIds.length, so a null id array would throw here; this only happens
            // when a listener is set.
            Logger.warn("ChatRoomShakeHands", CommonUtils.newBuilderStr("pullRoomInfos timeout roomIds size=").append(this.val$roomIds.length).toString());
            try {
                // Reports 21, not the 13 used by the other request callbacks.
                this.val$listener.onResult(21);
            } catch (RemoteException e) {
                Logger.warn("ChatRoomShakeHands", CommonUtils.newBuilderStr("pullRoomInfos callback throws exception:").append(e.getMessage()).toString());
            }
        }
    }
}
