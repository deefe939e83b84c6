/*
 * Shows the outcome of a request to forbid or allow chat as a toast. Code 200 shows a success
 * string for the direction, 503 and 502 each show one string for both directions, and any other
 * code shows a failure string for the direction. A null response or a timeout shows nothing.
 */
package com.yy.huanju.chatroom.presenter;

import app.chatroom.gift.GroupChatForbidRes;
import app.chatroom.msg.ChatRoomManager;

import dora.voice.changer.R;

import sg.bigo.svcapi.RequestUICallback;

public class ChatForbidCallback extends RequestUICallback<GroupChatForbidRes> {
    public final CRIMCtrl this$0;
    /**
     * True when the request forbids chat, false when it lifts a ban; it picks between the paired
     * strings.
     */
    public final boolean val$setForbid;

    public ChatForbidCallback(CRIMCtrl ctrl, boolean setForbid) {
        this.this$0 = ctrl;
        this.val$setForbid = setForbid;
    }

    @Override
    public void onUIResponse(GroupChatForbidRes res) {
        if (res != null) {
            int resCode = res.resCode;
            if (resCode == 200) {
                if (this.val$setForbid) {
                    ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bze));
                } else {
                    ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzm));
                }
            } else if (resCode == 503) {
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzf));
            } else if (resCode == 502) {
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzo));
            } else if (this.val$setForbid) {
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzb));
            } else {
                ChatRoomManager.getInstance().toastDispatcher.showToastText(this.this$0.context.getString(R.string.bzl));
            }
        }
    }

    @Override
    public void onUITimeout() {
    }
}
