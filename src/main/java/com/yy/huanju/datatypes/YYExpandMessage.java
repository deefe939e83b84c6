/*
 * Carries an expand-type chat message. Its content is "/{rmexpand:" followed by JSON holding a
 * numeric type, a message string, a display string and, for some types, a nested "entity" object.
 * genMessageText builds that content from the fields. parse reads it back and, for three type
 * values, creates a matching YYExpandMessageEntity subclass that fills itself from the entity
 * object. setBigoMSG lets the base class take the incoming message and then parses its content.
 * Across a Parcel these fields follow the base class's own, with the entity written as a nested
 * Parcelable.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.CommonUtils;
import app.threading.SdkHelper;
import app.logging.Logger;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class YYExpandMessage extends YYMessage {

    public static final int EXPAND_TYPE_GIFT = 13;

    // 招募 TAB文章
    public static final int EXPAND_TYPE_RECRUID_POST = 12;
    // 文字意图
    public static final int EXPAND_TYPE_TEXT_SPAN_INTENT = 11;
    // WEB站地址
    public static final int EXPAND_TYPE_WEBSITE_BRIEF = 10;
    // 成为朋友
    public static final int EXPAND_TYPE_FRIEND_ACCEPT = 9;
    // 地址
    public static final int EXPAND_TYPE_LOCATION = 8;
    // 图片消息
    public static final int EXPAND_TYPE_IMG_ALBUM = 7;
    // 可选表情的文本
    public static final int EXPAND_TYPE_TEXT_CUSTOM_EMOJI = 6;
    // 文本带有邀请入房间功能
    public static final int EXPAND_TYPE_TEXT_INVITE_ROOM = 5;
    // @某人的消息
    public static final int EXPAND_TYPE_TEXT_AT_SOMEONE = 3;
    public static final int EXPAND_TYPE_TEXT_AT_MSG = 4;
    // 图文消息
    public static final int EXPAND_TYPE_IMGTEXT_MULTIPLE = 2;
    public static final int EXPAND_TYPE_IMGTEXT_SINGLE = 1;
    // Notification Tip
    public static final int EXPAND_NOTIFICATION_TIP = 14;

    // 广播礼物信息
    public static final int EXPAND_TYPE_BROADCAST_GIFT = 200;

    public static final int EXPAND_TYPE_MAX = EXPAND_TYPE_IMGTEXT_MULTIPLE;

    // for json
    public static final String JSON_KEY_TYPE = "type";
    public static final String JSON_KEY_MSG = "msg";
    public static final String JSON_KEY_DISPLAY_MSG = "display_msg";
    public static final String JSON_KEY_ENTITY = "entity";
    private static final String TAG = "YYExpandMessage";

    private static final long serialVersionUID = 1L;

    public static final int CONTENT_PREFIX_SIZE;

    static {
        // 10 characters of "/{rmexpand" plus the colon give 11, the offset where the JSON begins.
        CONTENT_PREFIX_SIZE = "/{rmexpand".length() + 1;// '/{rmexpand'(10) + ':' (1)
    }

    /**
     * Type 0 matches none of the cases in parse, so a message of that type never gets an entity
     * there.
     */
    public int mType = 0;
    public String mMsg = null;
    public YYExpandMessageEntity mEntity = null;
    public String mDisplayMsg = null;

    public int getmType() {
        return mType;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;

    }

    public YYExpandMessageEntity getmEntity() {
        return mEntity;
    }

    public void setmEntity(YYExpandMessageEntity mEntity) {
        this.mEntity = mEntity;
    }

    public YYExpandMessage() {

    }

    private YYExpandMessage(Parcel src) {
        readFromParcel(src);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel src) {
        super.readFromParcel(src);
        mType = src.readInt();
        mMsg = src.readString();
        // writeParcelable records the entity's concrete class, so that class's CREATOR rebuilds
        // the right subclass here. A null entity comes back as null.
        mEntity = (YYExpandMessageEntity) src.readParcelable(YYExpandMessageEntity.class
                .getClassLoader());
        mDisplayMsg = src.readString();
    }

    public void genMessageText() {
        JSONObject json;

        json = new JSONObject();
        try {
            json.put(JSON_KEY_TYPE, mType);
            json.put(JSON_KEY_MSG, mMsg);

            findUsers();

            // The entity's JSONObject is nested as an object, not as a string. If it returns null,
            // put removes the key, so the entity is left out.
            if (mEntity != null) {
                json.put(JSON_KEY_ENTITY, mEntity.getmJSONObjectStr());
            }

            json.put(JSON_KEY_DISPLAY_MSG, mDisplayMsg);

        } catch (JSONException e) {
            // JSON errors are only logged here, and content is still built from whatever keys were
            // added before the failure.
            Logger.log(TAG, "YYExpandMessage genMessageText: compose json failed" + e);
        }

        // For type 1 and msg "hi" this gives "/{rmexpand:{"type":1,"msg":"hi",...}". A null mMsg
        // or mDisplayMsg means that key is absent.
        content = CommonUtils.newBuilderStr("/{rmexpand:").append(json.toString()).toString();
    }

    /**
     * With only a default branch, this leaves every field unchanged for every type.
     */
    private void findUsers() {
        switch (mType) {

            default:
                break;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mType);
        dest.writeString(mMsg);
        dest.writeParcelable(mEntity, 0);
        dest.writeString(mDisplayMsg);
    }

    public static final Parcelable.Creator<YYExpandMessage> CREATOR = new Parcelable.Creator<YYExpandMessage>() {

        @Override
        public YYExpandMessage createFromParcel(Parcel source) {
            return new YYExpandMessage(source);
        }

        @Override
        public YYExpandMessage[] newArray(int size) {
            return new YYExpandMessage[size];
        }
    };

    // 实体基类
    public static abstract class YYExpandMessageEntity implements Parcelable {
        /**
         * Subclasses handle both directions of the nested JSON. This method builds the object that
         * genMessageText nests, and the next one fills fields from the object that parse passes
         * in.
         */
        public abstract JSONObject getmJSONObjectStr();

        /**
         * The argument comes from optJSONObject, so it is null when the message has no entity key
         * or that value is not an object.
         */
        public abstract void parsemJSONObject(JSONObject json);
    }

    /**
     * Follows the same contract as the card message's parse. It throws for empty or non-matching
     * text, returns false when the text is too short or the JSON fails, and otherwise returns true
     * even when the type matches no case.
     */
    public boolean parse(String text) {
        boolean hasGift;
        String json;
        JSONObject jsonObject;

        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("YYExpandMessage parse: empty text");
        }

        if (!text.startsWith("/{rmexpand")) {
            throw new IllegalArgumentException("not a yymisscall message");
        }

        hasGift = false;
        if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.log(TAG, "text.length() < CONTENT_PREFIX_SIZE");
            return hasGift;
        }
        json = text.substring(CONTENT_PREFIX_SIZE);

        try {
            jsonObject = SdkHelper.stringToJsonObject2("expend_msg_content_prefix_size", json);
            mType = jsonObject.optInt(JSON_KEY_TYPE);
            mMsg = jsonObject.optString(JSON_KEY_MSG);
            mDisplayMsg = jsonObject.optString(JSON_KEY_DISPLAY_MSG);
            // Only types 1, 11 and 200 create an entity. For any other type, including the
            // image-album type 7, mEntity keeps whatever value it already held.
            switch (mType) {
                case EXPAND_TYPE_IMGTEXT_SINGLE:
                    mEntity = new YYExpandMessageEntitySigImgTex();
                    mEntity.parsemJSONObject(jsonObject.optJSONObject(JSON_KEY_ENTITY));
                    break;
                case EXPAND_TYPE_TEXT_SPAN_INTENT:
                    mEntity = new YYExpandMessageEntityTextSpansIntent();
                    mEntity.parsemJSONObject(jsonObject.optJSONObject(JSON_KEY_ENTITY));
                    break;
                case EXPAND_TYPE_BROADCAST_GIFT:
                    mEntity = new YYExpandMessageEntityBroadcastGift();
                    mEntity.parsemJSONObject(jsonObject.optJSONObject(JSON_KEY_ENTITY));
                    break;
            }
            hasGift = true;
        } catch (JSONException e) {
            Logger.logThrowable(TAG, "YYExpandMessage parse: parse failed: ", e);
        } catch (JsonStrNullException e1) {

        }

        return hasGift;
    }

    public String getDisplayMsg() {
        return mDisplayMsg;
    }

    public void setDisplayMsg(String displayMsg) {
        this.mDisplayMsg = displayMsg;
    }

    @Override
    public void setBigoMSG(BigoMessage msg) {
        super.setBigoMSG(msg);
        // parse throws IllegalArgumentException when the content is empty or lacks the
        // "/{rmexpand" marker. That exception leaves this method after the base class has already
        // been updated.
        parse(msg.content);
    }
}
