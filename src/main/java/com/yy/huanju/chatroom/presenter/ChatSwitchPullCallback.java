/*
 * Applies the chat switch state fetched from the server to CRIMCtrl. State 0 turns chat off much
 * like the chat-change push, without hiding keyboards: the flag goes false, a reset task runs
 * first and a clear follows 1 s later. State 1 turns the flag on. Other states, failures and
 * timeouts change nothing.
 */
package com.yy.huanju.chatroom.presenter;

import app.chatroom.gift.PullGroupChatSwitchRes;
import app.chatroom.msg.ChatRoomResetTask;
import app.logging.Logger;

import sg.bigo.svcapi.RequestUICallback;

public class ChatSwitchPullCallback extends RequestUICallback<PullGroupChatSwitchRes> {
    public final CRIMCtrl this$0;
    public final boolean val$isAutoEnterRoom;

    public ChatSwitchPullCallback(CRIMCtrl ctrl, boolean isAutoEnterRoom) {
        this.this$0 = ctrl;
        this.val$isAutoEnterRoom = isAutoEnterRoom;
    }

    @Override
    public void onUIResponse(PullGroupChatSwitchRes res) {
        if (res != null && res.resCode == 200) {
            byte chatState = res.is_open;
            if (chatState == 0) {
                this.this$0.historyLoader.setInputVisible(false);
                Logger.i("CRIMCtrl", "clearMsgList");
                this.this$0.mainHandler.postAtFrontOfQueue(new ChatRoomResetTask(this.this$0));
                this.this$0.mainHandler.postDelayed(this.this$0.delayedClearRunnable, 1000L);
            } else if (chatState == 1) {
                this.this$0.historyLoader.setInputVisible(true);
                // Without auto room entry, no connection line is added and a pending clear stays
                // scheduled.
                if (this.val$isAutoEnterRoom) {
                    this.this$0.mainHandler.removeCallbacks(this.this$0.delayedClearRunnable);
                    this.this$0.setConnectionState((byte) 1);
                }
            }
        }
    }

    @Override
    public void onUITimeout() {
    }
}
