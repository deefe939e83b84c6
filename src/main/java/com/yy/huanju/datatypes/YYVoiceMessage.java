/*
 * Voice chat message with a duration, an md5 string, a read flag and a url, serialized into
 * content as "/{rmvoice:" plus JSON. Its fields are filled either by parse from content text or by
 * setBigoMSG from the SDK voice message. The duration and md5 setters, setRead and setBigoMSG all
 * end by rebuilding content through genMessageText. When an SDK message is attached, its read
 * status takes precedence over the flag in the JSON.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import app.logging.Logger;
import app.threading.SdkHelper;

import app.log.Log2;
import app.message.ipc.MessageIpcUtils;
import app.chat.cache.ChatManager;
import app.chat.cache.UpdateReadStatusTask;
import app.message.sync.MessageThreads;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

public class YYVoiceMessage extends YYMediaMessage {

    /**
     * "/{rmvoice" is 9 characters plus the ":" that genMessageText appends, so the JSON starts at
     * index 10.
     */
    private static final int CONTENT_PREFIX_SIZE = 10; // NOTE: 10个字符

    public static final Parcelable.Creator<YYVoiceMessage> CREATOR = new Parcelable.Creator() {
        @Override
        public YYVoiceMessage createFromParcel(Parcel parcel) {
            return new YYVoiceMessage(parcel);
        }
    
        @Override
        public YYVoiceMessage[] newArray(int size) {
            return new YYVoiceMessage[size];
        }
    };

    private static final String JSON_KEY_DURATION = "duration";
    private static final String JSON_KEY_ISREAD = "isread";
    private static final String JSON_KEY_MD5 = "md5";

    private static final long serialVersionUID = 6489213010634575294L;
    private long duration = 0L;
    private String md5 = "";
    private int isRead = 0;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void genMessageText() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_DURATION, duration);
            json.put(JSON_KEY_ISREAD, isRead);
            json.put(JSON_KEY_MD5, md5);
            json.put("url", url);
        } catch (JSONException e) {
            throw new IllegalArgumentException(
                    "YYVoiceMessage genMessageText: compose json failed" + e);
        }

        this.content = new StringBuilder("/{rmvoice").append(":").append(json.toString())
                .toString();
    }

    public long getDuration() {
        return this.duration;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getReadableDuration() {
        long duration = this.duration;
        // Only the tenths digit decides rounding: 2460 gives seconds 2 and tenth 4, so "2''",
        // while 2560 gives tenth 5 and "3''".
        int seconds = (int)(duration / 1000);
        // 按十分位四舍五入到秒
        int tenth = (int)(duration / 100L % 10L);
        return (tenth >= 5 ? seconds + 1 : seconds) + "''";
    }

    public boolean isRead() {
        return this.isRead != 0;
    }

    @Override
    public boolean parse(String text) {
        if (TextUtils.isEmpty(text))
            throw new IllegalArgumentException("YYVoiceMessage parse: empty text");

        if (!text.startsWith("/{rmvoice"))
            throw new IllegalArgumentException("YYVoiceMessage pares: not a voice message: " + text);

        // Text that is only the 9-character marker returns false here, before substring(10) would
        // run past its end.
        if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.logDebug("huanju-message", "text.length() < CONTENT_PREFIX_SIZE");
            return false;
        }

        String strJson = text.substring(CONTENT_PREFIX_SIZE);
        try {
            JSONObject json = SdkHelper.stringToJsonObject2("voice_msg_content_prefix_size", strJson);
            duration = json.optLong(JSON_KEY_DURATION);
            BigoMessage bigoMsg = getBigoMSG();
            // 优先使用SDK消息的已读状态
            if (bigoMsg != null) {
                isRead = bigoMsg.readStatus;
            } else {
                isRead = json.optInt(JSON_KEY_ISREAD);
            }
            md5 = json.optString(JSON_KEY_MD5);
            url = json.optString("url");
            path = url;
            return true;
        } catch (JSONException e) {
            Logger.logDebugWithError("huanju-message", "YYVoiceMessage parse: parse failed: ", e);
            return false;
        } catch (JsonStrNullException e) {
            return false;
        }
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        this.duration = parcel.readLong();
        this.isRead = parcel.readInt();
        this.md5 = parcel.readString();
    }

    @Override
    @CallSuper
    public void setBigoMSG(BigoMessage bigoMessage) {
        super.setBigoMSG(bigoMessage);
        // The cast throws ClassCastException unless the attached message is a BigoVoiceMessage, so
        // only SDK voice messages may be passed in.
        BigoVoiceMessage bigoVoiceMsg = (BigoVoiceMessage) getBigoMSG();
        // isRead is set before the setters below because setMd5 and setDuration each call
        // genMessageText, so the final rebuild in setDuration includes the new read flag, url and
        // md5.
        this.isRead = getBigoMSG().readStatus;
        setUrl(bigoVoiceMsg.getUrl());
        setMd5(bigoVoiceMsg.getMd5());
        setDuration(bigoVoiceMsg.getDuration());
    }

    public void setDuration(long paramLong) {
        this.duration = paramLong;
        genMessageText();
    }

    public void setMd5(String str) {
        this.md5 = str;
        genMessageText();
    }
	
	public void setPathAfterDirectionDetermined() {
        // Direction 1 takes the url as the path; otherwise the path is filled from the SDK voice
        // message only while it is still null, so an existing path is kept.
        if (direction == 1) {
            path = url;
        } else {
            BigoMessage bigoMsg = getBigoMSG();
            if (path == null && bigoMsg != null && bigoMsg instanceof BigoVoiceMessage) {
                BigoVoiceMessage bigoVoiceMsg = (BigoVoiceMessage) bigoMsg;
                path = bigoVoiceMsg.getPath();
            }
        }
	}

    public void setRead(boolean isRead) {
        this.isRead = isRead ? 1 : 0;
        long chatId = this.chatId;
        long msgId = this.id;
        // The local flag has already changed by this point, so when the IPC connection is down
        // only an error is logged and the SDK's read status is left as it was.
        MessageThreads.assertOnMainProcess();
        if (!MessageIpcUtils.isConnected()) {
            Log2.error("imsdk-message", "BigoMessageSDK#updateMessageReadStatus error, sdk not initialized.");
        } else {
            ChatManager chatManager = ChatManager.getInstance();
            Objects.requireNonNull(chatManager);
            // The update runs on the IM thread with the message id, the status as 1 or 0, and the
            // chat id captured above.
            MessageThreads.runOnImThread(new UpdateReadStatusTask(chatManager, msgId, isRead ? 1 : 0, chatId));
        }
        // Content is rebuilt in both branches so its "isread" key matches the local flag.
        genMessageText();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.duration);
        // The write order duration, isRead, md5 must match readFromParcel, since Parcel values are
        // read back by position.
        parcel.writeInt(this.isRead);
        parcel.writeString(this.md5);
    }

    public YYVoiceMessage() {
    }

    private YYVoiceMessage(Parcel paramParcel) {
        readFromParcel(paramParcel);
    }
}
