/*
 * Represents a contact card sent as a chat message. Its text content is the marker "/{rmcard:"
 * followed by a JSON object holding the card's uid, nickname, avatar and id string. fillCardInfo
 * sets the four card fields and rebuilds content through genMessageText, and parse reads those
 * fields back out of such a text. Across a Parcel, the card fields are written after the base
 * class's own fields and read back in that same order.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.util.CommonUtils;
import app.logging.Logger;
import app.threading.SdkHelper;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class YYCardMessage extends YYMessage {
    private static final String JSON_KEY_UID = "uid";
    private static final String JSON_KEY_NICK = "nick";
    private static final String JSON_KEY_AVATAR = "avatar";
    private static final String JSON_KEY_HUANJU_ID = "huanju_id";

    private static final long serialVersionUID = 4684449399103668669L;

    /**
     * Evaluates to 9: the 8 characters of "/{rmcard" plus the colon. So for "/{rmcard:{...}",
     * substring(9) starts exactly at the opening brace of the JSON.
     */
    private static final int CONTENT_PREFIX_SIZE = "/{rmcard".length() + 1; // '/{rmcard'(8) + ':'
                                                                                 // (1)

    public int cardUid;

    public String nickName;

    public String avatarUrl;

    public String huanjuId;

    public YYCardMessage() {
        super();
    }

    /**
     * All four fields are set before content is regenerated, so content always reflects this
     * call's values rather than the previous ones.
     */
    public void fillCardInfo(int uid, String nick, String avatar, String hjid) {
        this.cardUid = uid;
        this.nickName = nick;
        this.avatarUrl = avatar;
        this.huanjuId = hjid;
        genMessageText();
    }

    public void genMessageText() {
        JSONObject json;

        json = new JSONObject();
        try {
            json.put(JSON_KEY_UID, this.cardUid);
            json.put(JSON_KEY_NICK, this.nickName);
            json.put(JSON_KEY_AVATAR, this.avatarUrl);
            json.put(JSON_KEY_HUANJU_ID, this.huanjuId);
        } catch (JSONException e) {
            // A JSON failure is rethrown instead of logged, so the caller never continues with
            // content left over from an earlier card.
            throw new IllegalArgumentException(CommonUtils.concatJsonE("YYCardMessage genMessageText: compose json failed", e));
        }

        // For uid 5 and nick "a" this gives "/{rmcard:{"uid":5,"nick":"a",...}". A null nick,
        // avatar or id has no key at all, because JSONObject.put with a null value removes the
        // mapping.
        this.content = CommonUtils.newBuilderStr("/{rmcard:").append(json.toString()).toString();
    }

    public boolean parse(String text) {
        boolean hasCard;
        String json;
        JSONObject jsonObject;

        // An empty text, or one without the marker, throws instead of returning false. Only a
        // too-short text or failed JSON parsing produces a false result.
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("YYCardMessage parse: empty text");
        }

        if (!text.startsWith("/{rmcard")) {
            throw new IllegalArgumentException("not a card message");
        }

        hasCard = false;
        // A text of exactly "/{rmcard" passes the marker check but has 8 characters, fewer than 9.
        // It returns false and leaves every field unchanged.
        if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.log("huanju-message","text.length() < CONTENT_PREFIX_SIZE");
            return hasCard;
        }
        json = text.substring(CONTENT_PREFIX_SIZE);

        try {
            jsonObject = SdkHelper.stringToJsonObject2("card_msg_content_prefix_size", json);
            // optInt and optString return 0 and "" for a missing key. As a result, a card built
            // with a null nickname comes back with nickName "" rather than null.
            this.cardUid = jsonObject.optInt(JSON_KEY_UID);
            this.nickName = jsonObject.optString(JSON_KEY_NICK);
            this.avatarUrl = jsonObject.optString(JSON_KEY_AVATAR);
            this.huanjuId = jsonObject.optString(JSON_KEY_HUANJU_ID);
            // hasCard becomes true only after all four fields have been read. Either caught
            // exception leaves it false.
            hasCard = true;
        } catch (JSONException e) {
            Logger.logThrowable("huanju-message", "YYCardMessage parse: parse failed: ", e);
        } catch (JsonStrNullException e1) {

        }

        return hasCard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void readFromParcel(Parcel src) {
        // The base class state must be read first because writeToParcel writes it first. The four
        // card fields then follow in the same order they were written.
        super.readFromParcel(src);
        this.cardUid = src.readInt();
        this.nickName = src.readString();
        this.avatarUrl = src.readString();
        this.huanjuId = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.cardUid);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
        dest.writeString(this.huanjuId);
    }

    public static final Parcelable.Creator<YYCardMessage> CREATOR = new Parcelable.Creator<YYCardMessage>() {

        @Override
        public YYCardMessage createFromParcel(Parcel source) {
            return new YYCardMessage(source);
        }

        @Override
        public YYCardMessage[] newArray(int size) {
            return new YYCardMessage[size];
        }
    };

    /**
     * Called only from CREATOR; it fills the new instance by delegating to readFromParcel.
     */
    private YYCardMessage(Parcel src) {
        readFromParcel(src);
    }
}
