/*
 * Handles the reply to the history request sent by CRIMCtrl.reset, and every response first
 * cancels the pullHistoryRunnable fallback. On code 200 each non-null entry goes through
 * handleTextChatMessage as history, with the final list position flagged as last so the queued
 * items are flushed once. An empty list, an error code, a null response or a timeout marks history
 * finished and calls scheduleRefresh directly.
 */
package com.yy.huanju.chatroom.presenter;

import app.chatroom.gift.HelloHistoryTextChatRes;
import app.chatroom.gift.TextChatReq;
import app.logging.Logger;

import java.util.List;

import app.apm.util.AppUtils2;


import sg.bigo.svcapi.RequestUICallback;

public class HistoryChatPullCallback extends RequestUICallback<HelloHistoryTextChatRes> {
    public final CRIMCtrl this$0;

    public HistoryChatPullCallback(CRIMCtrl ctrl) {
        this.this$0 = ctrl;
    }

    @Override
    public void onUIResponse(HelloHistoryTextChatRes res) {
        AppUtils2.getUiHandler().removeCallbacks(this.this$0.pullHistoryRunnable);
        if (res != null) {
            boolean isLast = false;
            if (res.rescode == 200) {
                List<TextChatReq> list = res.historyTextChat;
                if (list == null || list.isEmpty()) {
                    this.this$0.hasMoreHistory = Boolean.FALSE;
                    this.this$0.scheduleRefresh();
                    return;
                }
                int index = 0;
                while (index < res.historyTextChat.size()) {
                    TextChatReq msg = res.historyTextChat.get(index);
                    if (msg != null) {
                        CRIMCtrl ctrl = this.this$0;
                        int msgType = msg.type;
                        Boolean bool = Boolean.TRUE;
                        // isLast comes from the list position, so a null final entry is skipped
                        // and no call receives the flag.
                        if (index == res.historyTextChat.size() - 1) {
                            isLast = true;
                        }
                        // The entry's own type field is passed as msgType, the value the chat-off
                        // filter checks.
                        ctrl.handleTextChatMessage(msg, msgType, bool, Boolean.valueOf(isLast));
                    }
                    index++;
                }
            } else {
                Logger.e("CRIMCtrl", "pullHistoryTextChat failed resCode=" + res.rescode);
                this.this$0.hasMoreHistory = Boolean.FALSE;
                this.this$0.scheduleRefresh();
            }
        } else {
            Logger.e("CRIMCtrl", "pullHistoryTextChat res=null");
            this.this$0.hasMoreHistory = Boolean.FALSE;
            this.this$0.scheduleRefresh();
        }
    }

    @Override
    public void onUITimeout() {
        Logger.e("CRIMCtrl", "pullHistoryTextChat onUITimeout");
        // A timeout does not remove pullHistoryRunnable, so the fallback posted by reset can still
        // run.
        this.this$0.hasMoreHistory = Boolean.FALSE;
        this.this$0.scheduleRefresh();
    }
}
