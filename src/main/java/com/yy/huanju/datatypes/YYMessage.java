/*
 * Base chat message. getInstance and getInstanceAndValidate pick a subclass for it by matching the
 * text against the RM_* prefixes, and newInstance picks one by an SDK type code. setBigoMSG copies
 * sender, status and text from an SDK message and takes a file path from voice and picture
 * messages; getPath and isRecallMessage read the attached SDK message again. Fields travel through
 * a Parcel in a fixed order shared by readFromParcel and writeToParcel, which subclasses extend by
 * calling super first and appending their own fields.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;

import java.util.Arrays;

import sg.bigo.sdk.message.datatype.BigoMessage;
import sg.bigo.sdk.message.datatype.BigoPictureMessage;
import sg.bigo.sdk.message.datatype.BigoVoiceMessage;

public class YYMessage extends YYHistoryItem implements Parcelable {
    /**
     * 消息方向
     */
    public static final int DIR_OUTBOUND = 0; // 出站
    public static final int DIR_INBOUND = 1; // 接收
    /**
     * 消息状态
     * 未读 已读 发送中 发送成功 发送失败
     */
    public static final int STATUS_UNREADED = 0;
    public static final int STATUS_READED = 1;
    public static final int STATUS_SENDING = 2;
    public static final int STATUS_ACK = 3;
    public static final int STATUS_FAILED = 4;

    /**
     * group message status
     */
    public static final int STATUS_WATING = 1;
    public static final int STATUS_DOWNLOADING = 5;
    public static final int STATUS_UPLOADING = 6;
    public static final int STATUS_UPLOAD_FAIL = 7;
    public static final int STATUS_DOWNLOAD_FAIL = 8;

    /**
     * 对方非好友 消息被拦截
     */
    public static final int STATUS_REJECT_NOT_FRIEND = 9;
    /**
     * 被对方加入黑名单
     * 消息被拦截
     */
    public static final int STATUS_REJECT_BLACKLIST = 10;
    /**
     * 被禁言
     */
    public static final int STATUS_REJECT_FORBID = 20;

    /**
     * 消息类型
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;
    public static final int TYPE_VOICE = 2;
    public static final int TYPE_CARD = 5;
    public static final int TYPE_VIDEO = 3;
    public static final int TYPE_LOCATION = 6;
    public static final int TYPE_MISSCALL = 7;
    public static final int TYPE_UNION = 9;
    public static final int TYPE_NOTICE = 4;
    public static final int TYPE_EXPAND = 8;
    public static final int TYPE_COMMAND = 10;
    public static final int TYPE_PREVENTDEFRAUD = 12; //防诈骗

    public static final int TYPE_FOLLOW = 11; //关注类型

    /**
     * Each prefix starts the text of its message kind; the parsing subclasses skip the prefix plus
     * one more character, the separator before the JSON body.
     */
    public static final String RM_PICTURE = "/{rmpicture";
    public static final String RM_VIDEO = "/{rmvideo";
    public static final String RM_VOICE = "/{rmvoice";
    public static final String RM_CARD = "/{rmcard";
    public static final String RM_LOCATION = "/{rmlocation";
    public static final String RM_MISSCALL = "/{rmmisscall";
    public static final String RM_NOTICE = "/{rmnotice";
    public static final String RM_EXPAND = "/{rmexpand";
    public static final String RM_UNION = "/{rmunion";
    public static final String RM_COMMAND = "/{rmcommand";
    public static final String RM_PREVENTDEFRAUD = "/{rmpreventdefraud";
    public static final String RM_FOLLOW = "/{rmfollow";

    public long groupPreTime;
    public int groupFlag;

    private static final long serialVersionUID = 5710018191384643134L;
    public static final Parcelable.Creator<YYMessage> CREATOR = new Parcelable.Creator<YYMessage>() {
        @Override
        public YYMessage createFromParcel(Parcel source) {
            return new YYMessage(source);
        }

        @Override
        public YYMessage[] newArray(int size) {
            return new YYMessage[size];
        }
    };

    public int uid; // 消息来源
    public int seq;
    public int direction;
    public int status;
    public String content;
    public String path;
    /**
     * Starts at -1; setBigoMSG overwrites it with -2, as it does seq.
     */
    public long taskId = -1;

    /**
     * Not part of the parcel layout, nor is signalData, so in a copy made from a Parcel both keep
     * their defaults, false and null.
     */
    private boolean mIsSignalMsg = false;

    public byte[] signalData;
    //缩略图文件路径
    public String thumbPath;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the path from the attached SDK message on each call, not from the path field; any kind
     * other than voice or picture, or no attached message, gives null.
     */
    public String getPath() {
        BigoMessage msg = getBigoMSG();
        if (msg == null) {
            return null;
        }

        if (msg instanceof BigoVoiceMessage) {
            BigoVoiceMessage vmsg = (BigoVoiceMessage) msg;
            return vmsg.getPath();
        } else if (msg instanceof BigoPictureMessage) {
            BigoPictureMessage pmsg = (BigoPictureMessage) msg;
            return pmsg.getPath();
        }

        return null;
    }

    /**
     * out status is done
     */
    public boolean isOutStatusDone() {
        // True once sending has ended without failure, either acknowledged or turned down for one
        // of the three rejection reasons; STATUS_SENDING and STATUS_FAILED give false.
        return status == STATUS_ACK
                || status == STATUS_REJECT_NOT_FRIEND
                || status == STATUS_REJECT_BLACKLIST
                || status == STATUS_REJECT_FORBID;
    }

    /**
     * Null or empty text gives a plain YYMessage. Only picture, video, voice, notice and expand
     * prefixes get a subclass; card, location or miss-call text falls to the plain class here.
     * Parse results are ignored, so a bad body still yields an object.
     */
    public static YYMessage getInstance(String messageText) {
        YYMessage resultObj;
        if (TextUtils.isEmpty(messageText)) {
            resultObj = new YYMessage();
        } else if (messageText.startsWith(RM_PICTURE)) {
            resultObj = new YYPictureMessage();
        } else if (messageText.startsWith(RM_VIDEO)) {
            resultObj = new YYVideoMessage();
        } else if (messageText.startsWith(RM_VOICE)) {
            resultObj = new YYVoiceMessage();
        } else if (messageText.startsWith(RM_NOTICE)) {
            resultObj = new YYNoticeMessage();
            ((YYNoticeMessage) resultObj).parse(messageText);
        } else if (messageText.startsWith(RM_EXPAND)) {
            resultObj = new YYExpandMessage();
            ((YYExpandMessage) resultObj).parse(messageText);
        } else {
            resultObj = new YYMessage();
        }
        // Media subclasses parse here after the chain; the prefix has already matched, so
        // YYPictureMessage.parse does not throw for a wrong prefix.
        if (resultObj != null && resultObj instanceof YYMediaMessage) {
            ((YYMediaMessage) resultObj).parse(messageText);
        }
        return resultObj;
    }

    /**
     * Like getInstance, but also maps card, location and miss-call text, and returns null when any
     * parse reports failure. Null text gives null, while empty text matches no prefix and gives a
     * plain YYMessage. For example, "/{rmmisscall" alone is shorter than the miss-call prefix
     * size, so parse returns false and this returns null.
     */
    public static YYMessage getInstanceAndValidate(String messageText) {
        YYMessage resultObj;
        if (messageText == null) {
            return null;
        } else if (messageText.startsWith(RM_PICTURE)) {
            resultObj = new YYPictureMessage();
        } else if (messageText.startsWith(RM_VIDEO)) {
            resultObj = new YYVideoMessage();
        } else if (messageText.startsWith(RM_VOICE)) {
            resultObj = new YYVoiceMessage();
        } else if (messageText.startsWith(RM_NOTICE)) {
            resultObj = new YYNoticeMessage();
            if (!((YYNoticeMessage) resultObj).parse(messageText)) {
                return null;
            }
        } else if (messageText.startsWith(RM_CARD)) {
            resultObj = new YYCardMessage();
            if (!((YYCardMessage) resultObj).parse(messageText)) {
                return null;
            }
        } else if (messageText.startsWith(RM_LOCATION)) {
            resultObj = new YYLocationMessage();
            if (!((YYLocationMessage) resultObj).parse(messageText)) {
                return null;
            }
        } else if (messageText.startsWith(RM_MISSCALL)) {
            resultObj = new YYMissCallMessage();
            if (!((YYMissCallMessage) resultObj).parse(messageText)) {
                return null;
            }
        } else if (messageText.startsWith(RM_EXPAND)) {
            resultObj = new YYExpandMessage();
            if (!((YYExpandMessage) resultObj).parse(messageText)) {
                return null;
            }
        } else {
            resultObj = new YYMessage();
        }
        // Only YYMediaMessage subclasses such as YYPictureMessage are checked at this step;
        // YYPictureMessage returns false for a body that is too short or not JSON.
        if (resultObj instanceof YYMediaMessage) {
            if (!((YYMediaMessage) resultObj).parse(messageText)) {
                return null;
            }
        }
        return resultObj;
    }

    /**
     * Recognizes only four prefixes. Every other text, video, card and miss-call included, and
     * null or empty text report TYPE_TEXT; for example "/{rmvideo:{}}" gives 0.
     */
    public static int typeOfMessage(String messageText) {
        if (!TextUtils.isEmpty(messageText)) {
            if (messageText.startsWith(RM_PICTURE)) {
                return TYPE_PICTURE;
            } else if (messageText.startsWith(RM_VOICE)) {
                return TYPE_VOICE;
            } else if (messageText.startsWith(RM_NOTICE)) {
                return TYPE_NOTICE;
            } else if (messageText.startsWith(RM_EXPAND)) {
                return TYPE_EXPAND;
            }
        }
        return TYPE_TEXT;
    }

    // type 为 SDK 消息类型，不是本类的 TYPE_* 常量
    public static YYMessage newInstance(int type) {
        // SDK codes 1 and 18 give a plain message, 2 a picture, 3 a voice and 8 a notice message;
        // every other code, including 0 and negatives, gives YYUnknownMessage.
        switch (type) {
            case 1:
            case 18: {
                return new YYMessage();
            }
            case 2: {
                return new YYPictureMessage();
            }
            case 3: {
                return new YYVoiceMessage();
            }
            case 8: {
                return new YYNoticeMessage();
            }
            default: {
                return new YYUnknownMessage();
            }
        }
    }

    // 判断是否是撤回的信息
    public boolean isRecallMessage() {
        BigoMessage msg = getBigoMSG();
        if (msg == null) {
            return false;
        }

        // Op codes 1, 2 and 3 all count as a recall; any other code, and a message with no SDK
        // message attached, does not.
        int opCode = msg.getOpCode();
        return opCode == 1 ||
                opCode == 2 ||
                opCode == 3;
    }

    public boolean isSignalMsg() {
        return mIsSignalMsg;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Order must match writeToParcel field for field because a Parcel is read by position;
        // subclasses rely on this method consuming exactly these ten values after the parent's.
        super.readFromParcel(in);
        uid = in.readInt();
        seq = in.readInt();
        direction = in.readInt();
        status = in.readInt();
        content = in.readString();
        path = in.readString();
        taskId = in.readLong();
        groupPreTime = in.readLong();
        groupFlag = in.readInt();
        thumbPath = in.readString();
    }

    /**
     * Subclasses must call this first.
     */
    @CallSuper
    @Override
    public void setBigoMSG(BigoMessage msg) {
        super.setBigoMSG(msg);

        // Fields are copied from the stored SDK message, not from the argument. seq and taskId are
        // forced to -2, and direction, groupPreTime, groupFlag and thumbPath keep their old
        // values.
        BigoMessage bigoMsg = getBigoMSG();
        uid = bigoMsg.uid;
        seq = -2;
        status = bigoMsg.status;
        content = bigoMsg.content;
        taskId = -2L;

        // Only voice and picture messages carry a path; any other kind clears a path set earlier.
        if (bigoMsg instanceof BigoVoiceMessage) {
            BigoVoiceMessage vmsg = (BigoVoiceMessage) bigoMsg;
            path = vmsg.getPath();
        } else if (bigoMsg instanceof BigoPictureMessage) {
            BigoPictureMessage pmsg = (BigoPictureMessage) bigoMsg;
            path = pmsg.getPath();
        } else {
            path = null;
        }
    }

    public void setSignalMsg(boolean signalMsg) {
        mIsSignalMsg = signalMsg;
    }

    @Override
    public String toString() {
        return "YYMessage{" +
                "uid=" + uid +
                ", seq=" + seq +
                ", direction=" + direction +
                ", status=" + status +
                ", content='" + content + '\'' +
                ", path='" + path + '\'' +
                ", taskId=" + taskId +
                ", groupPreTime=" + groupPreTime +
                ", groupFlag=" + groupFlag +
                ", signalData=" + Arrays.toString(signalData) +
                ", thumbPath='" + thumbPath + '\'' +
                ", mIsSignalMsg=" + mIsSignalMsg +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the contract readFromParcel reads back; a new field has to go at the
        // same position in both.
        super.writeToParcel(dest, flags);
        dest.writeInt(uid);
        dest.writeInt(seq);
        dest.writeInt(direction);
        dest.writeInt(status);
        dest.writeString(content);
        dest.writeString(path);
        dest.writeLong(taskId);
        dest.writeLong(groupPreTime);
        dest.writeInt(groupFlag);
        dest.writeString(thumbPath);
    }

    /**
     * Used by CREATOR; field initializers run first, so taskId is -1 until the parcel value
     * replaces it.
     */
    private YYMessage(Parcel src) {
        readFromParcel(src);
    }

    public YYMessage() {
    }
}
