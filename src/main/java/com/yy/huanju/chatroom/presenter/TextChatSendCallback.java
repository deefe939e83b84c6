/*
 * Completes a chat send using a UserNobleInfoCallback context that holds the controller, request,
 * message text, type, noble entity and an optional caller callback. A response reports a publish
 * stat and adds noble data, cached nickname, medal, extra params and avatar to the sent request.
 * On code 200 it feeds that request back through handleTextChatMessage so the sender sees it. It
 * then forwards the response to the caller callback and the controller's sendCallBack, in that
 * order.
 */
package com.yy.huanju.chatroom.presenter;

import android.text.TextUtils;

import app.chatroom.gift.TextChatReq;
import app.chatroom.gift.TextChatRes;
import app.chatroom.msg.UserNobleInfoCallback;
import app.room.session.RoomSessionManager;
import app.callbacks.RennoRexUtils;

import com.yy.huanju.chatroom.stat.RoomRecommendBehaviorStatUtil;
import com.yy.huanju.noble.impl.UserNobleEntity;

import java.util.Map;

import app.util.CommonUtils;

import sg.bigo.svcapi.RequestUICallback;

public class TextChatSendCallback extends RequestUICallback<TextChatRes> {
    public final UserNobleInfoCallback this$1;

    public TextChatSendCallback(UserNobleInfoCallback chatSendContext) {
        this.this$1 = chatSendContext;
    }

    @Override
    public void onUIResponse(TextChatRes res) {
        // The published text is the "m" field of the stored message JSON, and success means
        // resCode 200.
        RoomRecommendBehaviorStatUtil.reportPublishScreenChatEvent(RoomSessionManager.getInstance().getLastRoomName(), this.this$1.ctrl.getRoomId(), CRIMCtrl.parseMessageText(this.this$1.ctrl, this.this$1.message), res.resCode == 200);
        UserNobleEntity userNobleEntity = this.this$1.nobleEntity;
        // Noble fields are copied only when an entity was fetched; otherwise the request keeps its
        // own.
        if (userNobleEntity != null) {
            TextChatReq req = this.this$1.req;
            req.medalId = userNobleEntity.medalId;
            req.nobleLevel = userNobleEntity.nobleLevel;
            req.kingTitle = userNobleEntity.kingName;
        }
        String customNick = this.this$1.ctrl.nicknameCache.get(String.valueOf(this.this$1.req.uid));
        if (!TextUtils.isEmpty(customNick)) {
            this.this$1.req.customNick = customNick;
        }
        if (!TextUtils.isEmpty(this.this$1.ctrl.activityMedalInfo)) {
            try {
                this.this$1.req.extras.put("tc_card", this.this$1.ctrl.activityMedalInfo);
            } catch (Exception e) {
                CommonUtils.logExceptionStr("parse activityMedal info error: ", e, "CRIMCtrl");
            }
        }
        // Cached extras are merged after tc_card, so a cached tc_card key replaces the medal
        // value.
        Map<String, String> map = this.this$1.ctrl.extraParamsCache.get(String.valueOf(this.this$1.req.uid));
        if (map != null) {
            this.this$1.req.extras.putAll(map);
        }
        // avatarCache is keyed by int uid. On a miss the current user's avatar URL is used, and
        // the avatar key is written in either case.
        String avatar = this.this$1.ctrl.avatarCache.get(this.this$1.req.uid);
        Map<String, String> map2 = this.this$1.req.extras;
        if (avatar == null) {
            avatar = RennoRexUtils.getAvatarUrl();
        }
        map2.put("avatar", avatar);
        // Only successful sends are echoed locally, with isHistory FALSE so the item goes through
        // addMessage.
        if (res.resCode == 200) {
            this.this$1.ctrl.handleTextChatMessage(this.this$1.req, this.this$1.msgType, Boolean.FALSE, Boolean.FALSE);
        }
        // The caller's callback runs before the shared one, which shows the toasts and error
        // views.
        RequestUICallback requestUICallback = this.this$1.callback;
        if (requestUICallback != null) {
            requestUICallback.onUIResponse(res);
        }
        RequestUICallback<TextChatRes> sendCallBack = this.this$1.ctrl.sendCallBack;
        if (sendCallBack != null) {
            sendCallBack.onUIResponse(res);
        }
    }

    @Override
    public void onUITimeout() {
        RequestUICallback requestUICallback = this.this$1.callback;
        if (requestUICallback != null) {
            requestUICallback.onUITimeout();
        }
        RequestUICallback<TextChatRes> sendCallBack = this.this$1.ctrl.sendCallBack;
        if (sendCallBack != null) {
            sendCallBack.onUITimeout();
        }
        // A timeout reports a failed publish, after both callbacks have run.
        RoomRecommendBehaviorStatUtil.reportPublishScreenChatEvent(RoomSessionManager.getInstance().getLastRoomName(), this.this$1.ctrl.getRoomId(), CRIMCtrl.parseMessageText(this.this$1.ctrl, this.this$1.message), false);
    }
}
