/*
 * Video chat message whose content string is "/{rmvideo:" followed by a JSON object holding
 * duration and url. genMessageText builds that string from the fields, and parse reads the fields
 * back from such a string. setDuration rebuilds the content so it stays in step with the field.
 * Duration also travels through a Parcel after the YYMediaMessage fields.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.logging.Logger;
import app.threading.SdkHelper;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

public class YYVideoMessage extends YYMediaMessage {
    /**
     * "/{rmvideo" is 9 characters and genMessageText adds a ":" after it, so 10 characters come
     * before the JSON.
     */
    private static final int CONTENT_PREFIX_SIZE = 10; // NOTE: 10个字符

    public static final Parcelable.Creator<YYVideoMessage> CREATOR = new Parcelable.Creator() {
        @Override
        public YYVideoMessage createFromParcel(Parcel parcel) {
            return new YYVideoMessage(parcel);
        }

        @Override
        public YYVideoMessage[] newArray(int size) {
            return new YYVideoMessage[size];
        }
    };

    private static final String JSON_KEY_DURATION = "duration";

    private static final long serialVersionUID = 7772756421407161285L;

    private long duration = 0L;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void genMessageText() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_DURATION, duration);
            json.put("url", url);
        } catch (JSONException e) {
            throw new IllegalArgumentException(
                    "YYVideoMessage genMessageText: compose json failed" + e);
        }
        // For example, duration 5000 and url "u" give "/{rmvideo:" plus a JSON object holding both
        // keys, and parse strips that prefix to get back to the JSON.
        this.content = new StringBuilder("/{rmvideo").append(":").append(json.toString())
                .toString();
    }

    public long getDuration() {
        return this.duration;
    }

    @Override
    public boolean parse(String text) {
        if (TextUtils.isEmpty(text))
            throw new IllegalArgumentException("YYVideoMessage parse: empty text");

        if (!text.startsWith("/{rmvideo"))
            throw new IllegalArgumentException("YYVideoMessage pares: not a video message: " + text);

        // Text that is only the 9-character marker is rejected here, before substring(10) would
        // run past its end.
        if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.logDebug("huanju-message", "text.length() < CONTENT_PREFIX_SIZE");
            return false;
        }

        String strJson = text.substring(CONTENT_PREFIX_SIZE);
        try {
            JSONObject json =  SdkHelper.stringToJsonObject2("video_msg_content_prefix_size", strJson);
            // optLong and optString give 0 and "" when a key is missing, so a JSON object lacking
            // either key still parses as success.
            duration = json.optLong(JSON_KEY_DURATION);
            url = json.optString("url");
            return true;
        } catch (JSONException e) {
            Logger.logDebugWithError("huanju-message", "YYVideoMessage parse: parse failed: ", e);
            return false;
        } catch (JsonStrNullException e) {
            return false;
        }
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        super.readFromParcel(parcel);
        // Reads duration after the superclass fields, matching the order writeToParcel uses.
        this.duration = parcel.readLong();
    }

    public void setDuration(long paramLong) {
        this.duration = paramLong;
        genMessageText();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.duration);
    }

    public YYVideoMessage() {
    }

    private YYVideoMessage(Parcel parcel) {
        readFromParcel(parcel);
    }
    
}
