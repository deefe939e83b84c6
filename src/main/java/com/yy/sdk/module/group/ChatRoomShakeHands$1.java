/*
 * Decodes chat-room broadcast pushes for a ShakeHandsSession and routes each one by its oriUri
 * value. The payload is read as a little-endian buffer with fixed positional layouts, and some
 * fields are read only to skip past them. The theme, theme-status and face cases forward to the
 * session's forwarder. The two lucky-gift cases send Intents: one is delayed and sent only to the
 * current user, the other is sent to every user at once. A decoding failure is printed and does
 * not stop delivery, so the defaults or partly read values are still passed on.
 */
package com.yy.sdk.module.group;

import android.content.Intent;
import android.os.RemoteException;

import app.logging.Logger;
import app.group.chatroom.BroadcastTask;
import app.group.chatroom.ShakeHandsSession;
import app.push.util.PushHelper;
import app.chatroom.proto.ChatRoomBroadcast;
import solrilin.AppUtils;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;
import com.yy.sdk.protocol.gift.GiveFaceNotification;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Objects;

import sg.bigo.svcapi.PushCallBack;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatRoomShakeHands$1 extends PushCallBack<ChatRoomBroadcast> {
    public final ShakeHandsSession this$0;

    public ChatRoomShakeHands$1(ShakeHandsSession shakeHandsSession) {
        this.this$0 = shakeHandsSession;
    }

    @Override
    public void onPush(ChatRoomBroadcast chatRoomBroadcast) {
        // A null payload is dropped silently, with no callback and no broadcast.
        byte[] payload = chatRoomBroadcast.payload;
        if (payload != null) {
            ByteBuffer buffer = ByteBuffer.wrap(payload);
            // Every multi-byte read below depends on this little-endian order.
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            ShakeHandsSession shakeHandsSession = this.this$0;
            // Throws before any uri check if the callback was built with a null session.
            Objects.requireNonNull(shakeHandsSession);
            int uri = chatRoomBroadcast.oriUri;
            // Layout for 6284: a skipped long, uid, roomId, themeId and a status string, then a
            // skipped long, a ThemeConfig and an extra int only if bytes remain. If the message
            // ends right after the status string, themeConfig stays empty and extraValue stays 0.
            if (uri == 6284) {
                ThemeConfig themeConfig = new ThemeConfig();
                int uid = 0;
                long roomId = 0L;
                int themeId = 0;
                String themeStatus = "";
                int extraValue = 0;
                // values read before a decoding failure are still forwarded
                try {
                    // Buffer underflow is wrapped as InvalidProtocolData, so it meets the same
                    // outer catch as errors from readShortString or themeConfig.unmarshall. For
                    // example, a payload that ends after roomId forwards the real uid and roomId
                    // with themeId 0 and status "".
                    try {
                        buffer.getLong();
                        uid = buffer.getInt();
                        roomId = buffer.getLong();
                        themeId = buffer.getInt();
                        themeStatus = PushHelper.readShortString(buffer);
                        if (buffer.hasRemaining()) {
                            buffer.getLong();
                            themeConfig.unmarshall(buffer);
                            extraValue = buffer.getInt();
                        }
                    } catch (BufferUnderflowException e) {
                        e.printStackTrace();
                        throw new InvalidProtocolData(e);
                    }
                } catch (InvalidProtocolData e) {
                    e.printStackTrace();
                }
                if (shakeHandsSession.forwarder != null) {
                    try {
                        Logger.info("ChatRoomShakeHands", "shakehands handleOpenThemeNotify success");
                        // The raw status string is mapped through ThemeStatus.convertToThemeStatus
                        // before it is forwarded.
                        shakeHandsSession.forwarder.onThemeChanged(roomId, uid, themeId, ThemeStatus.convertToThemeStatus(themeStatus), themeConfig, extraValue);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri == 7564) {
                int uid = 0;
                long roomId = 0L;
                String themeStatus = "";
                int themeId = 0;
                try {
                    try {
                        buffer.getLong();
                        uid = buffer.getInt();
                        roomId = buffer.getLong();
                        themeStatus = PushHelper.readShortString(buffer);
                        themeId = buffer.getInt();
                    } catch (BufferUnderflowException e) {
                        e.printStackTrace();
                        throw new InvalidProtocolData(e);
                    }
                } catch (InvalidProtocolData e) {
                    e.printStackTrace();
                }
                if (shakeHandsSession.forwarder != null) {
                    try {
                        shakeHandsSession.forwarder.onThemeStatusChanged(roomId, uid, themeId, ThemeStatus.convertToThemeStatus(themeStatus));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            } else if (uri == 731529) {
                HashMap hashMap = new HashMap();
                int uid = 0;
                int money = 0;
                try {
                    try {
                        buffer.getInt();
                        uid = buffer.getInt();
                        buffer.getInt();
                        money = buffer.getInt();
                        buffer.getLong();
                        buffer.get();
                        PushHelper.unmarshallMap(buffer, hashMap, String.class, String.class);
                    } catch (BufferUnderflowException e) {
                        throw new InvalidProtocolData(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a notice whose uid equals the logged-in user's uid is broadcast. A decode
                // failure before uid leaves uid at 0 for this check.
                if (uid == shakeHandsSession.userInfo.getUid()) {
                    Intent intent = new Intent("dora.voice.changer.NOTIFY_RETURN_LUCKYGIFT_MONEY");
                    intent.putExtra("return_luckygift_money", money);
                    // BroadcastTask is run on the daemon handler after 1000 ms instead of being
                    // sent at once.
                    AppUtils.getDaemonHandler().postDelayed(new BroadcastTask(shakeHandsSession, intent), 1000L);
                }
            } else if (uri == 732041) {
                int uid = 0;
                int count = 0;
                try {
                    try {
                        uid = buffer.getInt();
                        buffer.getInt();
                        count = buffer.getInt();
                        PushHelper.readShortString(buffer);
                    } catch (BufferUnderflowException e) {
                        throw new InvalidProtocolData(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sent at once for any uid, even after a decode failure, in which case uid and
                // count may still be 0.
                Intent intent = new Intent("dora.voice.changer.NOTIFY_USER_GET_LUCKY_GIFT_REWARD");
                intent.putExtra("user_get_lucky_gift_reward_uid", uid);
                intent.putExtra("user_get_lucky_gift_reward_count", count);
                shakeHandsSession.context.sendBroadcast(intent);
            } else if (uri == 735113) {
                GiveFaceNotification giveFaceNotification = new GiveFaceNotification();
                try {
                    giveFaceNotification.unmarshall(buffer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shakeHandsSession.forwarder != null) {
                    try {
                        shakeHandsSession.forwarder.onRoomInfoChanged(giveFaceNotification.from_uid, giveFaceNotification.to_uid, giveFaceNotification.faceid, giveFaceNotification.room_id, giveFaceNotification.fromNickName, giveFaceNotification.toNickName, giveFaceNotification.fromHeadIconUrl, giveFaceNotification.toHeadIconUrl);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
