/*
 * Carries a custom emoji reference, made of an emoji id and a package key, as an expandable
 * message entity. getmJSONObjectStr and parsemJSONObject convert it to and from a JSON object
 * under the keys customEmoji and packKey. writeToParcel and the private Parcel constructor move
 * the same two strings across an Android Parcel.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;

public class YYExpandMessageEntityEmoji extends YYExpandMessage.YYExpandMessageEntity {
    private static final String TAG = "YYExpandMessageEntityEmoji";
    private static final String EMOJI_KEY = "customEmoji";
    private static final String PACKAGE_KEY = "packKey";
    public String mEmojiId;
    public String mPackageKey;
    /**
     * Reads the emoji id and package key; the field order must match writeToParcel.
     */
    private void readFromPacel(Parcel in) {
        mEmojiId = in.readString();
        mPackageKey = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it hands the Parcel to the private
     * constructor, which reads both strings.
     */
    public static final Parcelable.Creator<YYExpandMessageEntityEmoji> CREATOR = new Parcelable.Creator<YYExpandMessageEntityEmoji>() {
        @Override
        public YYExpandMessageEntityEmoji createFromParcel(Parcel source) {
            return new YYExpandMessageEntityEmoji(source);
        }

        @Override
        public YYExpandMessageEntityEmoji[] newArray(int size) {
            return new YYExpandMessageEntityEmoji[size];
        }
    };
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public JSONObject getmJSONObjectStr() {
        // A JSONException is only logged here, so the caller may get a partly filled object
        // instead of an exception. Putting a null value removes the key, so a null mEmojiId gives
        // an object without customEmoji.
        JSONObject jsonObject = new JSONObject();
        try{

            jsonObject.put(EMOJI_KEY, this.mEmojiId);
            jsonObject.put(PACKAGE_KEY, this.mPackageKey);
        }catch (JSONException e){
            Logger.error(TAG, "json ex" ,e);
        }
        return jsonObject;
    }

    @Override
    public void parsemJSONObject(JSONObject messageJSONOBj) {
        // A null argument leaves both fields unchanged.
        if(messageJSONOBj != null) {
            // optString gives "" for a missing key, so absent keys overwrite the fields with empty
            // strings, not null.
            this.mEmojiId  = messageJSONOBj.optString(EMOJI_KEY);
            this.mPackageKey = messageJSONOBj.optString(PACKAGE_KEY);

        }

    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes mEmojiId then mPackageKey; the read side must stay in step with this order.
        dest.writeString(mEmojiId);
        dest.writeString(mPackageKey);
    }
    /**
     * Both fields stay null until parsed, unparcelled or assigned.
     */
    public YYExpandMessageEntityEmoji(){

    }

    private YYExpandMessageEntityEmoji(Parcel in){
        readFromPacel(in);
    }
}
