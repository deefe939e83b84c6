/*
 * Holds an image-and-text card entity: an image address, a summary text, a target address and four
 * display flags. It converts the entity to and from a JSON object, and to and from an Android
 * Parcel. getmJSONObjectStr and parsemJSONObject are one pair and share the key constants.
 * writeToParcel and readFromParcel are a second pair and must keep the same field order. The
 * parcel constructor used by CREATOR only calls readFromParcel.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntitySigImgTex extends YYExpandMessage.YYExpandMessageEntity {

    private String imgurl;
    private String resume;
    private String gotourl;
    /**
     * These starting values matter after construction too. parsemJSONObject uses each flag's
     * current value as its fallback, so a fresh entity parsed from JSON with no flag keys ends
     * with has_topbar true and the other three flags false.
     */
    private boolean need_token = false;
    private boolean has_topbar = true;
    private boolean follow_web_title = false;
    private boolean external_web = false;
    /**
     * Rebuilds an entity through the private parcel constructor, so the parcel must hold exactly
     * the layout that writeToParcel produces.
     */
    public static final Creator<YYExpandMessageEntitySigImgTex> CREATOR = new Creator<YYExpandMessageEntitySigImgTex>() {

        public YYExpandMessageEntitySigImgTex createFromParcel(Parcel in) {
            return new YYExpandMessageEntitySigImgTex(in);
        }

        public YYExpandMessageEntitySigImgTex[] newArray(int size) {
            return new YYExpandMessageEntitySigImgTex[size];
        }
    };

    private static final String JSON_KEY_IMGURL = "imgurl";
    private static final String JSON_KEY_RESUME = "resume";
    private static final String JSON_KEY_GOTOURL = "gotourl";
    private static final String JSON_KEY_NEED_TOKEN = "need_token";
    private static final String JSON_KEY_HASTOPBAR = "has_topbar";
    private static final String JSON_KEY_FOLLOW_WEB_TITLE = "follow_web_title";
    private static final String JSON_KEY_EXTERNAL_WEB = "external_web";

    private YYExpandMessageEntitySigImgTex(Parcel in) {
        readFromParcel(in);
    }

    public YYExpandMessageEntitySigImgTex() {
    }

    public String getGotourl() {
        return gotourl;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getResume() {
        return resume;
    }

    public boolean isFollowWebTitle() {
        return follow_web_title;
    }

    public boolean goExternalWeb() {
        return external_web;
    }

    public boolean isNeedToken() {
        return need_token;
    }

    public boolean isHasTopbar() {
        return has_topbar;
    }

    @Override
    public JSONObject getmJSONObjectStr() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_IMGURL, imgurl);
            json.put(JSON_KEY_RESUME, resume);
            json.put(JSON_KEY_GOTOURL, gotourl);
            json.put(JSON_KEY_NEED_TOKEN, need_token);
            json.put(JSON_KEY_HASTOPBAR, has_topbar);
            json.put(JSON_KEY_FOLLOW_WEB_TITLE, follow_web_title);
            json.put(JSON_KEY_EXTERNAL_WEB, external_web);
        } catch (JSONException e) {
            // A JSON failure is rethrown as an unchecked exception, so callers get either an
            // object with all seven keys or an exception, never a partly filled object.
            throw new IllegalArgumentException(CommonUtils.concatJsonE(
                    "YYExpandMessageEntitySigImgTex genMessageText: compose json failed", e));
        }
        return json;
    }

    @Override
    public void parsemJSONObject(JSONObject json) {
        // A null object leaves every field unchanged.
        if (json != null) {
            // A missing string key becomes an empty string rather than null, so a round trip of an
            // entity whose strings were null gives back empty strings.
            imgurl = json.optString(JSON_KEY_IMGURL);
            resume = json.optString(JSON_KEY_RESUME);
            gotourl = json.optString(JSON_KEY_GOTOURL);
            // Unlike the strings, a missing flag keeps its current value. For example, parsing
            // {"has_topbar":false} on a fresh entity changes only has_topbar.
            need_token = json.optBoolean(JSON_KEY_NEED_TOKEN, need_token);
            has_topbar = json.optBoolean(JSON_KEY_HASTOPBAR, has_topbar);
            follow_web_title = json.optBoolean(JSON_KEY_FOLLOW_WEB_TITLE, follow_web_title);
            external_web = json.optBoolean(JSON_KEY_EXTERNAL_WEB, external_web);

        }
    }

    public void readFromParcel(Parcel in) {
        imgurl = in.readString();
        resume = in.readString();
        gotourl = in.readString();
        // Each flag travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true. The three strings must come before the four bytes, in the same order
        // writeToParcel uses.
        need_token = in.readByte() != 0;
        has_topbar = in.readByte() != 0;
        follow_web_title = in.readByte() != 0;
        external_web = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgurl);
        dest.writeString(resume);
        dest.writeString(gotourl);
        dest.writeByte((byte) (need_token ? 1 : 0));
        dest.writeByte((byte) (has_topbar ? 1 : 0));
        dest.writeByte((byte) (follow_web_title ? 1 : 0));
        dest.writeByte((byte) (external_web ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
