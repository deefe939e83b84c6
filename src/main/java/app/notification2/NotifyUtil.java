package app.notification2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.draravik.content.provider.ChatProvider;
import com.yy.huanju.appium.AppiumConfig;
import com.yy.huanju.contacts.ContactInfoStruct;
import com.yy.huanju.content.report.DatabaseExReport;
import com.yy.huanju.datatypes.YYExpandMessage;
import com.yy.huanju.datatypes.YYMessage;
import com.yy.huanju.datatypes.YYUnknownMessage;
import com.yy.huanju.util.GsonUtils;
import com.yy.sdk.jsoncheck.JsonStrNullException;
import com.yy.sdk.protocol.userinfo.UserExtraInfoFields;

import dora.voice.changer.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.contact.db.ContactInfoDao;
import app.core.AppState;
import app.log.Log2;
import app.logging.Logger;
import app.logging.ResourceStrings;
import app.login.dispatch.ProtoHelper;
import app.message.sync.MessageThreads;
import app.msg.emoji.EmojiManager;
import app.msg.emoji.EmojiTextUtils;
import app.notification.NotificationHelper;
import app.threading.SdkHelper;
import app.userinfo.aidl.GetUserExtraInfoListener;
import app.util.CommonUtils;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.MessagesExtraData;

public class NotifyUtil {
    public static boolean sShowDetail;
    public static boolean sVibrateEnabled;
    public static boolean sBannerEnabled;
    public static boolean sQuietHoursEnabled;
    public static boolean sSoundEnabled;
    public static NotificationHook sHook;

    public static Runnable sPendingTask;

    public static void setSoundEnabled(boolean enabled) {
        sSoundEnabled = enabled;
        sChatNotifyRecords.clear();
    }

    public static boolean isQuietHours() {
        if (!sQuietHoursEnabled) return false;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return hour < 8 || hour >= 23;
    }

    public static boolean sIconResolved = false;
    public static int getSmallIcon(Context context) {
        if (context != null && !sIconResolved) {
            int resId = R.drawable.zq;
            if (context.getResources() == null || androidx.core.content.ContextCompat.getDrawable(context, resId) == null) {
                resId = context.getApplicationInfo().icon;
                sIconResolved = false;
            } else {
                sIconResolved = true;
            }
            return resId;
        }
        return R.drawable.zq;
    }

    public static void clearAllNotify(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("clearAllNotify error:"), "NotifyUtil");
        }
    }

    public static void clearNotify(Context context, int notifyId) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notifyId);
            }
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("clearNotify error:"), "NotifyUtil");
        }
    }

    public static void notifyWithContact(final Context context, final YYMessage message) {
        if (AppUtils.isContact(context, message.uid)) {
            notifyIfEnabled(context, message);
            return;
        }

        ContactInfoStruct contactInfo = ContactInfoDao.getContactInfoByUid(context, message.uid);
        if (contactInfo != null) {
            notifyIfEnabled(context, message);
            return;
        }

        long fetchMask = (long) UserExtraInfoFields.UID.getNum() | UserExtraInfoFields.NAME.getNum();
        ProtoHelper.fetchContactInfosWithFields(new int[]{message.uid}, fetchMask, new GetUserExtraInfoListener() {
            @Override // app.userinfo.aidl.GetUserExtraInfoListener
            public void onError(int code) throws RemoteException {
                NotifyUtil.notifyIfEnabled(context, message);
            }

            @Override // app.userinfo.aidl.GetUserExtraInfoListener
            public void onContactInfosReceived(ContactInfoStruct[] list) throws RemoteException {
                if (list == null || list.length <= 0) {
                    NotifyUtil.notifyIfEnabled(context, message);
                    return;
                }
                for (ContactInfoStruct info : list) {
                    if (info.uid == message.uid) {
                        NotifyUtil.notifyIfEnabled(context, message);
                        return;
                    }
                }
            }

            @Override
            public IBinder asBinder() {
                return null;
            }
        });
    }

    public static void notifyIfEnabled(Context context, YYMessage message) {
        if (AppiumConfig.isAppiumBlockNotify()) {
            Logger.logInfo("NotifyUtil", "notifyNewMessage failed for appium test");
            return;
        }
        if (isQuietHours()) return;

        long chatId = message.chatId;
        Cursor cursor = null;
        boolean shouldNotify = true;

        try {
            cursor = context.getContentResolver().query(
                    ChatProvider.chatsUri,
                    new String[]{"new_msg_notify"},
                    "chat_id=\"" + chatId + "\"",
                    null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int col = cursor.getColumnIndex("new_msg_notify");
                if (cursor.getInt(col) != 0) {
                    shouldNotify = false;
                }
            }
        } catch (Exception e) {
            Logger.logError("NotifyUtil", "loadNewMsgNotifyByChatId() e; " + e.getMessage());
            DatabaseExReport.CHAT_SETTING_EXCEPTION.new ExceptionReport(e, "loadNewMsgNotifyByChatId", null).report();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (shouldNotify) {
            MessageThreads.runOnImThread(new NewMessageNotifier(context, message));
        } else {
            sChatNotifyRecords.remove(message.chatId);
        }
    }

    // Track recent notification counts per chat
    public static HashMap<Long, Pair<Integer, Long>> sChatNotifyRecords = new HashMap<>();

    public static void notifyNewMessage(final Context context, YYMessage message,
                                        Set chatIdSet, int totalUnread,
                                        ContactInfoStruct contactInfo, Bitmap avatarBitmap) {
        if (totalUnread <= 0) {
            try {
                clearNotify(context, 1001);
            } catch (Exception e) {
                CommonUtils.logExceptionStr("notifyNewMessage: ", e, "NotifyUtil");
            }
            return;
        }
        String titleText;
        String contentText;
        String tickerText;

        if (sShowDetail) {
            String displayName = contactInfo == null ? context.getString(R.string.b1c) : contactInfo.name;

            String msgText = message.content;
            // Card-like messages take their text from the parsed payload and skip the generic handling below
            boolean isCardMessage = true;
            switch (message.getBigoMSG().msgType) {
                case 19:
                    JSONObject json;
                    try {
                        json = SdkHelper.stringToJsonObject2("card_msg_share_room_prefix_size", message.content);
                        msgText = json.optString("message_text");
                    } catch (JSONException e) {
                        Logger.logException("NotifyUtil", "ShareFriendInRoom parse: parse failed: ", e);
                    } catch (JsonStrNullException e) {
                        Logger.logException("NotifyUtil", "ShareFriendInRoom parse: parse failed: ", e);
                    }
                    break;
                case 56:
                    JSONObject linkJson;
                    try {
                        linkJson = SdkHelper.stringToJsonObject2("hyperlink_msg_prefix_size", message.content);
                        msgText = linkJson.optString("message_text");
                    } catch (JSONException e) {
                        Logger.logException("NotifyUtil", "HyperlinkMsg parse: parse failed: ", e);
                    } catch (JsonStrNullException e) {
                        Logger.logException("NotifyUtil", "HyperlinkMsg parse: parse failed: ", e);
                    }
                    break;
                case 68:
                    JSONObject contactJson;
                    try {
                        contactJson = SdkHelper.stringToJsonObject2("contact_msg_content_prefix_size", message.content);
                        msgText = contactJson.optString("message_text");
                    } catch (JSONException e) {
                        Logger.logException("NotifyUtil", "ContactShareMsg parse: parse failed: ", e);
                    } catch (JsonStrNullException e) {
                        Logger.logException("NotifyUtil", "ContactShareMsg parse: parse failed: ", e);
                    }
                    break;
                case 74:
                    JSONObject farmJson;
                    try {
                        farmJson = SdkHelper.stringToJsonObject2("card_msg_share_farm_prefix_size", message.content);
                        msgText = farmJson.optString("message_text");
                    } catch (JSONException e) {
                        Logger.logException("NotifyUtil", "FarmShare parse: parse failed: ", e);
                    } catch (JsonStrNullException e) {
                        Logger.logException("NotifyUtil", "FarmShare parse: parse failed: ", e);
                    }
                    break;
                case 75:
                    JSONObject farmNoteJson;
                    try {
                        farmNoteJson = SdkHelper.stringToJsonObject2("card_msg_share_farm_notice_prefix_size", message.content);
                        msgText = farmNoteJson.optString("text");
                    } catch (JSONException e) {
                        Logger.logException("NotifyUtil", "FarmShareNotice parse: parse failed: ", e);
                    } catch (JsonStrNullException e) {
                        Logger.logException("NotifyUtil", "FarmShareNotice parse: parse failed: ", e);
                    }
                    break;
                case 90:
                    JSONObject reportJson;
                    try {
                        reportJson = SdkHelper.stringToJsonObject2("card_msg_report_notice_prefix_size", message.content);
                        msgText = reportJson.optString("title");
                    } catch (JSONException e) {
                        Logger.logException("NotifyUtil", "FarmShareNotice parse: parse failed: ", e);
                    } catch (JsonStrNullException e) {
                        Logger.logException("NotifyUtil", "FarmShareNotice parse: parse failed: ", e);
                    }
                    break;
                case 92:
                case 93:
                    msgText = AppUtils2.getString2(R.string.bu6);
                    break;
                case 94:
                    msgText = AppUtils2.getString2(R.string.h1);
                    break;
                case 103:
                    try {
                        JSONObject feedJson = SdkHelper.stringToJsonObject2("card_msg_user_feedback_reply_prefix_size", message.content);
                        List<Map> replies = GsonUtils.fromJsonToList(
                                feedJson.optString("replyList"), Map.class);
                        if (!replies.isEmpty()) {
                            msgText = AppUtils2.getFormattedString(
                                    R.string.aie, (String) replies.get(replies.size() - 1).get("reply"));
                        }
                    } catch (Exception e) {
                        Logger.logException("NotifyUtil", "TYPE_USER_FEEDBACK_REPLY parse: parse failed: ", e);
                    }
                    break;
                default:
                    isCardMessage = false;
                    break;
            }

            if (!isCardMessage) {
                int prevType = YYMessage.typeOfMessage(msgText);
                if (prevType != 0) {
                    if (prevType == 1 || prevType == 2 || prevType == 4) {
                        msgText = context.getResources().getStringArray(R.array.a_)[prevType];
                    } else if (prevType == 8 && message instanceof YYExpandMessage) {
                        msgText = ((YYExpandMessage) message).getmMsg();
                        if (!TextUtils.isEmpty(msgText)) {
                            Matcher matcher = EmojiTextUtils.FACE_PATTERN.matcher(msgText);
                            while (matcher.find()) {
                                String code = matcher.group();
                                msgText = msgText.replace(code, EmojiTextUtils.resolveEmojiText(context, code));
                            }
                            Matcher extraMatcher = EmojiTextUtils.TEXT_PATTERN.matcher(msgText);
                            while (extraMatcher.find()) {
                                String code = extraMatcher.group();
                                msgText = msgText.replace(code, EmojiTextUtils.resolveEmojiText(context, code));
                            }
                        } else {
                            msgText = "";
                        }
                    }
                } else if (YYUnknownMessage.isUnkownMessage(message)) {
                    msgText = YYUnknownMessage.getUnkownMsgString(context);
                } else {
                    EmojiManager emojiManager = EmojiManager.getInstance(context);
                    if (msgText != null) {
                        Matcher matcher = EmojiManager._face_pattern.matcher(msgText);
                        while (matcher.find()) {
                            String code = matcher.group();
                            if (!EmojiManager.facesLoaded.get()) {
                                emojiManager.ensureLoaded();
                            }
                            int row = Integer.parseInt(code.substring(2, 3));
                            int col = Integer.parseInt(code.substring(3, 4));
                            msgText = msgText.replace(code, EmojiManager.faceArrays[row][col]);
                        }
                    } else {
                        msgText = "";
                    }
                }
            }

            if (chatIdSet.size() == 1) {
                if (totalUnread > 1) {
                    StringBuilder builder = CommonUtils.newBuilderStr(displayName);
                    builder.append(context.getString(R.string.b1e, totalUnread));
                    titleText = builder.toString();
                } else {
                    titleText = displayName;
                }
                contentText = msgText;
            } else {
                titleText = context.getString(R.string.zp);
                contentText = context.getString(R.string.zn, chatIdSet.size(), totalUnread);
            }

            tickerText = CommonUtils.concat(displayName, "", msgText);
        } else {
            tickerText = context.getString(R.string.zo, totalUnread);
            titleText = context.getString(R.string.zp);
            contentText = context.getString(R.string.zn, chatIdSet.size(), totalUnread);
        }

        int alertFlags = 0;
        alertFlags = sSoundEnabled ? alertFlags | 1 : alertFlags;
        alertFlags = sVibrateEnabled ? alertFlags | 2 : alertFlags;

        // Frequency tracking
        if (AppUtils.isPrivateChatId(message.chatId)) {
            Pair<Integer, Long> record = sChatNotifyRecords.get(message.chatId);
            if (record == null) {
                sChatNotifyRecords.put(message.chatId, new Pair<>(1, System.currentTimeMillis()));
            } else if ((Integer) record.first < 3) {
                sChatNotifyRecords.put(message.chatId, new Pair<>(((Integer) record.first) + 1, System.currentTimeMillis()));
            } else if (System.currentTimeMillis() - (Long) record.second > 600000L) {
                sChatNotifyRecords.put(message.chatId, new Pair<>((Integer) record.first, System.currentTimeMillis()));
            }
        }

        String channelName = AppUtils2.getString2(R.string.j_);
        int chatType = message.chatId == 10003L ? 2 : 1;
        String channelId = chatType == 2 ? ResourceStrings.getString(AppState.getContext(), R.string.jb) : channelName;

        NotificationCompat.Builder builder = NotificationHelper.InstanceHolder.instance.createBuilder(channelId);

        builder.setSmallIcon(getSmallIcon(context));
        builder.setTicker(tickerText);
        builder.setContentTitle(titleText);
        builder.setContentText(contentText);
        builder.setDefaults(alertFlags);

        if (avatarBitmap != null) {
            if (message.chatId == 10003L) {
                builder.setLargeIcon(BitmapFactory.decodeResource(
                        AppUtils2.getResources2(), R.drawable.bas));
            } else {
                builder.setLargeIcon(avatarBitmap);
            }
        }

        Intent intent = null;
        try {
            if (sHook != null) {
                BigoMessage bigoMsg = message.getBigoMSG();
                MessagesExtraData extraData;
                String extraStr = bigoMsg != null && (extraData = bigoMsg.extraData) != null ?
                        extraData.getData1() : null;
                if (extraStr != null) {
                    intent = sHook.parseIntent(extraStr);
                }
            }
        } catch (Exception e) {
            Log2.logException("NotifyUtil", "fail to apply notification extra", e);
        }

        if (intent == null) {
            intent = new Intent("dora.voice.changer.OPEN_MAIN_MESSAGE");
            intent.putExtra("key_chat_id", message.chatId);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("key_online", true);
        }

        try {
            int flags = Build.VERSION.SDK_INT >= 23 ?
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                Notification notification = builder.build();
                NotificationHook hook = sHook;
                if (hook != null) {
                    hook.onNotificationBuilt(notification);
                }
                notificationManager.notify(1001, notification);
            }
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr(
                    "showNotify NotificationManager cancel or notify error:"), "NotifyUtil");
        }

        Intent updateIntent = new Intent();
        updateIntent.putExtra("unread", true);
        updateIntent.setAction("dora.voice.changer.CHATHISTORY_UNREAD_NOTIFY");
        context.sendBroadcast(updateIntent);
    }

    public static void sendFollowUpdate(Context context, int uid, int type) {
        Intent intent = new Intent();
        intent.setAction("dora.voice.changer.UPDATE_FOLLOW_ACTION");
        intent.putExtra("uid", uid);
        intent.putExtra("TYPE", type);
        context.sendBroadcast(intent);
    }

    public static void showNotification(Context context, String title, String ticker,
                                        String text, Intent intent, String bodyText,
                                        int notificationId, String channelId,
                                        Bitmap largeIcon, Bitmap bigPicture, boolean heads_up) {
        if (AppiumConfig.isAppiumBlockNotify()) {
            Logger.logInfo("NotifyUtil", "showNotify failed for appium test");
            return;
        }
        if (isQuietHours()) return;

        NotificationCompat.Builder builder = NotificationHelper.InstanceHolder.instance.createBuilder(channelId);

        builder.setSmallIcon(getSmallIcon(context))
                .setContentTitle(title)
                .setTicker(ticker)
                .setContentText(text)
                .setPriority(Notification.PRIORITY_HIGH);

        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }

        try {
            int flags = Build.VERSION.SDK_INT >= 23 ?
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE :
                    PendingIntent.FLAG_ONE_SHOT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flags);

            if (heads_up) {
                builder.setVisibility(Notification.VISIBILITY_PUBLIC);
                builder.setFullScreenIntent(pendingIntent, false);
            }

            builder.setContentIntent(pendingIntent);
            builder.setAutoCancel(true);

            int defaults = 0;
            if (sSoundEnabled) defaults |= Notification.DEFAULT_SOUND;
            if (sVibrateEnabled) defaults |= Notification.DEFAULT_VIBRATE;
            builder.setDefaults(defaults);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            Notification notification = builder.build();

            NotificationHook hook = sHook;
            if (hook != null) {
                hook.onNotificationBuilt(notification);
            }

            if (TextUtils.isEmpty(null)) {
                notificationManager.notify(notificationId, notification);
            } else {
                notificationManager.notify(null, notificationId, notification);
            }
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.newBuilderStr("showNotify error:"), "NotifyUtil");
        }
    }

    public static void startForegroundNotify(Service service) {
        NotificationCompat.Builder builder = NotificationHelper.InstanceHolder.instance
                .createBuilder(ResourceStrings.getString(AppState.getContext(), R.string.j9))
                .setSmallIcon(getSmallIcon(service));
        builder.setAutoCancel(true);
        builder.setDefaults(0);
        service.startForeground(1004, builder.build());
    }

    public interface NotificationHook {
        void onNotificationBuilt(Notification notification);
        @Nullable
        Intent parseIntent(String data) throws Exception;
    }

    /** Same as clearNotify, under the name other callers use. */
    public static void cancel(Context context, int notifyId) {
        clearNotify(context, notifyId);
    }
}
