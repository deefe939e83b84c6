/*
 * Carries a referenced text and an integer at_someone marker. Both go to and from JSON under the
 * keys ref_txt and at_someone, and to and from a parcel in the order string then int.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntityTex extends YYExpandMessage.YYExpandMessageEntity {
    
    private static final String JSON_KEY_REF_TXT = "ref_txt";
    private static final String JSON_KEY_AT_SOMEONE = "at_someone";
    public static final Creator<YYExpandMessageEntityTex> CREATOR = new Creator<YYExpandMessageEntityTex>() {

        public YYExpandMessageEntityTex createFromParcel(Parcel in) {
            return new YYExpandMessageEntityTex(in);
        }

        public YYExpandMessageEntityTex[] newArray(int size) {
            return new YYExpandMessageEntityTex[size];
        }
    };
    
    private String ref_txt;
    /**
     * Starts at 0, which is also the value parsing gives when the key is missing.
     */
    private int at_someone = 0;
    
    private YYExpandMessageEntityTex(Parcel in) {
        readFromParcel(in);
    }
    
    public YYExpandMessageEntityTex() {
        
    }
    
    public int getAtSomeone() {
        return at_someone;
    }

    public void setAtSomeone(int atSomeone) {
        this.at_someone = atSomeone;
    }

    public String getRefTxt() {
        return ref_txt;
    }
    
    public void setRefTxt(String refTxt) {
        ref_txt = refTxt;
    }

    @Override
    public JSONObject getmJSONObjectStr() {
        JSONObject json = new JSONObject();
        try {
            json.put(JSON_KEY_REF_TXT, ref_txt);
            json.put(JSON_KEY_AT_SOMEONE, at_someone);
        } catch (JSONException e) {
            // Any JSON failure comes out as an unchecked exception, so no partly filled object is
            // returned.
            throw new IllegalArgumentException(
                    CommonUtils.concatJsonE("YYExpandMessageEntityTex genMessageText: compose json failed", e));
        }
        return json;
    }

    
    @Override
    public void parsemJSONObject(JSONObject json) {
        if (json == null) {
            return;
        }
        // Both fields are overwritten on every non-null parse, discarding values set earlier
        // through the setters. A missing ref_txt becomes an empty string, and a missing or
        // non-numeric at_someone becomes 0.
        ref_txt = json.optString(JSON_KEY_REF_TXT);
        at_someone = json.optInt(JSON_KEY_AT_SOMEONE);
    }

    public void readFromParcel(Parcel in) {
        ref_txt = in.readString();
        // Must read in the same order writeToParcel writes: the string first, then the int.
        at_someone = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ref_txt);
        dest.writeInt(at_someone);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
