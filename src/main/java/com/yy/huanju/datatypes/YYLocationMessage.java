/*
 * Turns an address and two coordinate floats into message content of the form "/{rmlocation:"
 * followed by a JSON object, and parses such content back into the same fields. fillLocationInfo
 * sets the fields and then regenerates content; parse works in the other direction. The parcel
 * form writes the inherited message fields first, then the address and both coordinates.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.text.TextUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;
import app.logging.Logger;
import app.threading.SdkHelper;

public class YYLocationMessage extends YYMessage {

    private static final long serialVersionUID = 4684449399103668669L;
    
    private static final String JSON_KEY_ADDR = "addr";
    private static final String JSON_KEY_POI0 = "poi0";
    private static final String JSON_KEY_POI1 = "poi1";
    
    /**
     * The length of the content prefix, 13 characters; parse uses it to cut off the JSON part.
     */
    private static final int CONTENT_PREFIX_SIZE = new String("/{rmlocation:").length();

    public static final Creator<YYLocationMessage> CREATOR = new Creator<YYLocationMessage>() {

        public YYLocationMessage createFromParcel(Parcel in) {
            return new YYLocationMessage(in);
        }

        public YYLocationMessage[] newArray(int size) {
            return new YYLocationMessage[size];
        }
    };
    
    private YYLocationMessage(Parcel in) {
        readFromParcel(in);
    }

    public String address;
    /**
     * poi[0] and poi[1] are stored under the JSON keys poi0 and poi1.
     */
    public float[] poi = new float[2];

    public YYLocationMessage() {
    }

    public void fillLocationInfo(String address, float poi0, float poi1) {
        this.address = address;
        poi[0] = poi0;
        poi[1] = poi1;
        
        genMessageText();
    }

    public void genMessageText() {
        JSONObject json = new JSONObject();

        try {
            json.put(JSON_KEY_ADDR, address);
            json.put(JSON_KEY_POI0, poi[0]);
            json.put(JSON_KEY_POI1, poi[1]);
        } catch (JSONException e) {
            throw new IllegalArgumentException(
                    CommonUtils.concatJsonE("YYLocationMessage genMessageText: compose json failed", e));
        }
        // Sets the inherited content field to something like
        // "/{rmlocation:{"addr":"...","poi0":1.5,"poi1":2.5}}".
        content = CommonUtils.newBuilderStr("/{rmlocation:")
                .append(json.toString())
                .toString();
    }

    /**
     * Bad input fails in two different ways. Empty text or a wrong prefix throws an exception,
     * while text that is too short or holds unreadable JSON returns false.
     */
    public boolean parse(String text) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException("YYLocationMessage parse: empty text");
        } else if (!text.startsWith("/{rmlocation")) {
            throw new IllegalArgumentException("not a location message");
        }
        
        // The prefix check above leaves out the colon. A text of exactly "/{rmlocation" (12
        // characters) therefore passes that check and is rejected here.
        if (text.length() < CONTENT_PREFIX_SIZE) {
            Logger.warn("huanju-message", "text.length() < CONTENT_PREFIX_SIZE");
            return false;
        }
        
        String jsonStr = text.substring(CONTENT_PREFIX_SIZE);
        
        try {
            JSONObject json = SdkHelper.stringToJsonObject2(
                    "location_msg_content_prefix_size", jsonStr);
            address = json.optString(JSON_KEY_ADDR);
            // A missing coordinate key gives NaN from optDouble, and the float cast keeps it as
            // NaN.
            poi[0] = (float) json.optDouble(JSON_KEY_POI0);
            poi[1] = (float) json.optDouble(JSON_KEY_POI1);
        } catch (JSONException e) {
            Logger.error("huanju-message", "YYLocationMessage parse: parse failed: ", e);
            return false;
        } catch (JsonStrNullException e) {
            return false;
        }
        return true;
    }
    
    @Override
    public void readFromParcel(Parcel in) {
        // The inherited fields come first in the parcel, so readFromParcel and writeToParcel must
        // both call super at the same point.
        super.readFromParcel(in);
        address = in.readString();
        poi[0] = in.readFloat();
        poi[1] = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(address);
        dest.writeFloat(poi[0]);
        dest.writeFloat(poi[1]);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
