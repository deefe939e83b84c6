package com.yy.huanju.chatroom.presenter;

import app.apm.util.AppUtils2;
import app.chatroom.gift.TextChatReq;
import app.chatroom.msg.NotifyChatMsgRunnable;

import sg.bigo.svcapi.PushCallBack;

/**
 * CRIMCtrl's push callback for room text messages; NotifyChatMsgRunnable reads the controller
 * through presenter.
 */
public class TextChatPushCallback extends PushCallBack<TextChatReq> {
    public final CRIMCtrl presenter;

    public TextChatPushCallback(CRIMCtrl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPush(TextChatReq msg) {
        // Pushes arrive off the UI thread, so handling is handed off through runOnUiThread rather
        // than done inline.
        AppUtils2.runOnUiThread(new NotifyChatMsgRunnable(this, msg));
    }
}
