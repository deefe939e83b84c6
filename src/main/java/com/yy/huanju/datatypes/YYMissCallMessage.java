/*
 * Miss-call message whose text is the RM_MISSCALL prefix, a separator and a JSON object with
 * sender uid, drscid, call type and flag. parse fills the four fields from that text, and
 * genMessageText writes them back into content. The setters only change fields, so genMessageText
 * must run after them for content to follow. The four ints are appended to the parent parcel
 * layout.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.logging.Logger;
import app.threading.SdkHelper;

public class YYMissCallMessage extends YYMessage {

    private static final String JSON_KEY_FLAG = "flag";
    private static final String JSON_KEY_SENDER_UID = "senderuid";
    private static final String JSON_KEY_DRSC_ID = "drscid";
    private static final String JSON_KEY_CALL_TYPE = "calltype";
    private static final long serialVersionUID = 4684449399103668669L;
    public static final Parcelable.Creator<YYMissCallMessage> CREATOR =
            new Parcelable.Creator<YYMissCallMessage>() {
                public YYMissCallMessage createFromParcel(Parcel src) {
                    return new YYMissCallMessage(src);
                }

                public YYMissCallMessage[] newArray(int size) {
                    return new YYMissCallMessage[size];
                }
            };
    // 前缀 "/{rmmisscall:" 的长度
    private static final int CONTENT_PREFIX_SIZE =
            YYMessage.RM_MISSCALL.length() + 1;

    /**
     * -1 marks a field that neither parse nor a setter has filled; parse itself writes 0 for a
     * missing key because optInt defaults to 0.
     */
    private int mSenderUid = -1;
    private int mDrscId = -1;
    private int mInitCallType = -1;
    private int mFlag = 0;

    public YYMissCallMessage() {
    }

    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        mSenderUid = src.readInt();
        mDrscId = src.readInt();
        mInitCallType = src.readInt();
        mFlag = src.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mSenderUid);
        dest.writeInt(mDrscId);
        dest.writeInt(mInitCallType);
        dest.writeInt(mFlag);
    }

    private YYMissCallMessage(Parcel src) {
        readFromParcel(src);
    }

    public int getMissCallDrscId() {
        return mDrscId;
    }

    public int getMissCallFlag() {
        return mFlag;
    }

    public int getMissCallSenderUid() {
        return mSenderUid;
    }

    public int getMissCallType() {
        return mInitCallType;
    }

    /**
     * Empty text or a wrong prefix throws IllegalArgumentException instead of returning false, so
     * callers must check the prefix first. Text that is too short, or a body that is not JSON,
     * returns false.
     */
    public boolean parse(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("YYMissCallMessage parse: empty text");
        } else if (!text.startsWith(YYMessage.RM_MISSCALL)) {
            throw new IllegalArgumentException("not a yymisscall message");
        } else if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.logMessage("huanju-message", "text.length() < CONTENT_PREFIX_SIZE");
            return false;
        } else {
            String json_str = text.substring(CONTENT_PREFIX_SIZE);
            try {
                JSONObject json = SdkHelper.stringToJsonObject2("misscall_msg_content_prefix_size", json_str);
                mSenderUid = json.optInt(JSON_KEY_SENDER_UID);
                mDrscId = json.optInt(JSON_KEY_DRSC_ID);
                mInitCallType = json.optInt(JSON_KEY_CALL_TYPE);
                mFlag = json.optInt(JSON_KEY_FLAG);
                return true;
            } catch (JSONException e) {
                Logger.logException("huanju-message", "YYMissCallMessage parse: parse failed: ", e);
                return false;
            } catch (JsonStrNullException e) {
            }
        }
        return false;
    }

    public void setMissCallDrscId(int drscId) {
        mDrscId = drscId;
    }

    public void setMissCallFlag(int flag) {
        mFlag = flag;
    }

    public void setMissCallSenderUid(int uid) {
        mSenderUid = uid;
    }

    public void setMissCallType(int callType) {
        mInitCallType = callType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Example: sender 100, drscid 5, type 1 and flag 0 give content "/{rmmisscall:" followed by a
     * JSON object holding those four values. A JSONException here is rethrown as
     * IllegalArgumentException.
     */
    public void genMessageText() {
        JSONObject json_str = new JSONObject();
        try {
            json_str.put(JSON_KEY_SENDER_UID, mSenderUid);
            json_str.put(JSON_KEY_DRSC_ID, mDrscId);
            json_str.put(JSON_KEY_CALL_TYPE, mInitCallType);
            json_str.put(JSON_KEY_FLAG, mFlag);
            content = CommonUtils.newBuilderStr(YYMessage.RM_MISSCALL).append(':')
                    .append(json_str.toString())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(CommonUtils.concatJsonE("YYMissCallMessage genMessageText: compose json failed", e));
        }
    }
}
