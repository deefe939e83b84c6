/*
 * Notice message whose text is the RM_NOTICE prefix, a separator and a JSON object with the notice
 * text, a notice type and a friend-request source type. Each setter rebuilds content through
 * updateMessageContent. setBigoMSG parses the content the parent copied from the SDK message, so
 * fields and content stay in step in both directions.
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

import sg.bigo.sdk.message.datatype.BigoMessage;

public class YYNoticeMessage extends YYMessage {
    /**
     * 通知消息类型
     */
    public static final int NOTICE_TYPE_DEFAULT = 0;
    public static final int NOTICE_TYPE_NOTIFICATION = 1;

    private static final String JSON_KEY_NOTICE = "notice";
    private static final String JSON_KEY_TYPE = "type"; // 通知消息类型
    private static final String JSON_KEY_SOURCE_TYPE = "source_type"; // 好友请求来源

    private static final long serialVersionUID = 4684449399103668669L;
    public static final Parcelable.Creator<YYNoticeMessage> CREATOR =
            new Parcelable.Creator<YYNoticeMessage>()
            {
                public YYNoticeMessage createFromParcel(Parcel src)
                {
                    return new YYNoticeMessage(src);
                }

                public YYNoticeMessage[] newArray(int size)
                {
                    return new YYNoticeMessage[size];
                }
            };

    // 前缀 "/{rmnotice:" 的长度
    private static final int CONTENT_PREFIX_SIZE = YYMessage.RM_NOTICE.length() + 1;

    private String mText = "";
    private int mNoticeType = NOTICE_TYPE_DEFAULT;
    /**
     * Holds 12 only until a successful parse, which writes 0 when the source_type key is missing.
     */
    private int mAddFriendSourceType = 12;

    public YYNoticeMessage() {
    }

    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        mText = src.readString();
        mNoticeType = src.readInt();
        mAddFriendSourceType = src.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mText);
        dest.writeInt(mNoticeType);
        dest.writeInt(mAddFriendSourceType);
    }

    private YYNoticeMessage(Parcel src) {
        readFromParcel(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAddFriendSourceType() {
        return mAddFriendSourceType;
    }

    public int getNoticeType() {
        return mNoticeType;
    }

    public String getText() {
        return mText;
    }


    /**
     * Unlike the other parsers, this never throws and does not check the prefix. Null, empty or
     * too-short text returns false, and any text of at least 11 characters has its first 11
     * skipped before parsing. Missing keys give "" and 0.
     */
    public boolean parse(String text) {
        try {
            if (!TextUtils.isEmpty(text) && text.length() >= CONTENT_PREFIX_SIZE) {
                JSONObject json = SdkHelper.stringToJsonObject2("notice_msg_content_prefix_size", text.substring(CONTENT_PREFIX_SIZE));
                mText = json.optString(JSON_KEY_NOTICE);
                mNoticeType = json.optInt(JSON_KEY_TYPE);
                mAddFriendSourceType = json.optInt(JSON_KEY_SOURCE_TYPE);
                return true;
            }
        } catch (JSONException e) {
            Logger.logException("huanju-message", "YYNoticeMessage parse: parse failed: ", e);
        } catch (JsonStrNullException e) {
        }
        return false;
    }

    @Override
    public void setBigoMSG(BigoMessage message) {
        // The result of parse is ignored; when the body is not JSON, the notice fields keep their
        // previous values.
        super.setBigoMSG(message);
        parse(content);
    }

    public void setNoticeType(int noticeType) {
        mNoticeType = noticeType;
        updateMessageContent();
    }

    public void setSourceType(int sourceType) {
        mAddFriendSourceType = sourceType;
        updateMessageContent();
    }

    public void setText(String text) {
        mText = text;
        updateMessageContent();
    }

    /**
     * Replaces content wholesale, so text set by other means is lost. For example, text "hi", type
     * 1 and source 12 give "/{rmnotice:" followed by a JSON object with those three values. A
     * JSONException is rethrown as IllegalArgumentException.
     */
    public void updateMessageContent() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_NOTICE, mText);
            json.put(JSON_KEY_TYPE, mNoticeType);
            json.put(JSON_KEY_SOURCE_TYPE, mAddFriendSourceType);
            content = CommonUtils.newBuilderStr(YYMessage.RM_NOTICE).append(':').append(json.toString()).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(CommonUtils.concatJsonE("YYNoticeMessage genMessageText: compose json failed", e));
        }
    }
}
