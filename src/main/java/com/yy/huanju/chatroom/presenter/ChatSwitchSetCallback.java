/*
 * Reports the result of switching room chat on or off. On code 200 it toasts the open or close
 * success string and reports the matching success stat with the current room id; any other code
 * shows the matching failure string. Null responses and timeouts show nothing, and no controller
 * state changes.
 */
package com.yy.huanju.chatroom.presenter;

import app.chatroom.gift.GroupChatSwitchRes;
import app.chatroom.msg.ChatRoomManager;
import app.room.session.RoomSessionManager;

import com.yy.huanju.chatroom.ChatRoomStatReport;

import dora.voice.changer.R;

import sg.bigo.svcapi.RequestUICallback;

public class ChatSwitchSetCallback extends RequestUICallback<GroupChatSwitchRes> {
    public final CRIMCtrl this$0;
    public final boolean val$setOpen;

    public ChatSwitchSetCallback(CRIMCtrl ctrl, boolean setOpen) {
        this.this$0 = ctrl;
        this.val$setOpen = setOpen;
    }

    @Override
    public void onUIResponse(GroupChatSwitchRes res) {
        if (res != null) {
            if (res.res_code == 200) {
                if (this.val$setOpen) {
                    ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzt));
                    ChatRoomStatReport.OPEN_CHAT_ROOM_TIMELINE_SUCCESS.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId())).report();
                    // Returning here keeps the close branch below from also running.
                    return;
                }
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzr));
                ChatRoomStatReport.CLOSE_CHAT_ROOM_TIMELINE_SUCCESS.new ReportParams(Long.valueOf(RoomSessionManager.getInstance().getCurrentRoomId())).report();
            } else if (this.val$setOpen) {
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzs));
            } else {
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzq));
            }
        }
    }

    @Override
    public void onUITimeout() {
    }
}
