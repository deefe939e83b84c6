/*
 * Holds a shared location: latitude and longitude as doubles, plus point of interest, formatted
 * address, province, city, thumbnail URL and thumbnail path. buildJsonObject writes all eight
 * under fixed keys. parsemJSONObject hands non-null input to parse, which fills only the keys it
 * finds. writeToParcel writes two doubles and then six strings, and the Parcel constructor reads
 * them back in the same order.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntityLocation extends YYExpandMessage.YYExpandMessageEntity {

    private static final String TAG = YYExpandMessageEntityLocation.class.getSimpleName();
    
    /**
     * parse matches these exact spellings, such as "latitue" and "thumbmailUri". Correcting one
     * would stop JSON that was already built from filling that field.
     */
    private static final String JSON_KEY_LATITUE = "latitue";
    private static final String JSON_KEY_LONGITUDE = "longitude";
    private static final String JSON_KEY_POI = "poi";
    private static final String JSON_KEY_FORMAT_ADDRESS = "formatedAddress";
    private static final String JSON_KEY_PROVINCE = "province";
    private static final String JSON_KEY_CITY = "city";
    private static final String JSON_KEY_THUMBMAIL_URI = "thumbmailUri";
    private static final String JSON_KEY_THUMBNAIL_PATH = "thumbnailPath";
    
    public static final String JSON_LOCATION = "location";

	/**
	 * Both coordinates default to 0.0 until parsed or unparcelled.
	 */
	public double mLatitue;
	public double mLongitude;
	/**
	 * The strings start empty, so a fresh instance builds JSON with every key present. Values read
	 * back from a Parcel can still be null.
	 */
	public String mPoi = "";
	public String mFormatedAddress = "";
	public String mProvince = "";
	public String mCity = "";
	public String mThumbmailUrl = "";
	public String mThumbnailPath = "";
	
	public YYExpandMessageEntityLocation() {
	}

	/**
	 * JSONObject.put rejects NaN and infinite doubles with a JSONException. Such a coordinate
	 * therefore makes this method throw IllegalArgumentException.
	 */
	private JSONObject buildJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(JSON_KEY_LATITUE, mLatitue);
			jsonObject.put(JSON_KEY_LONGITUDE, mLongitude);
			jsonObject.put(JSON_KEY_POI, mPoi);
			jsonObject.put(JSON_KEY_FORMAT_ADDRESS, mFormatedAddress);
			jsonObject.put(JSON_KEY_PROVINCE, mProvince);
			jsonObject.put(JSON_KEY_CITY, mCity);
			jsonObject.put(JSON_KEY_THUMBMAIL_URI, mThumbmailUrl);
			jsonObject.put(JSON_KEY_THUMBNAIL_PATH, mThumbnailPath);
		} catch (JSONException e) {
			throw new IllegalArgumentException(CommonUtils.concatJsonE("YYLocationMessage buildJsonString: compose json failed", e));
		}
		return jsonObject;
	}

	@Override
	public JSONObject getmJSONObjectStr() {
	    return buildJsonObject();
	}

	@Override
	public void parsemJSONObject(JSONObject jsonObject) {
        if (jsonObject == null){
            return;
        }
        parse(jsonObject);
        
	}
	
	/**
	 * The argument must be non-null. optDouble coerces "31.2" to 31.2 and gives NaN for a
	 * non-numeric value. Example: {"latitue":"abc"} sets mLatitue to NaN, and a later
	 * getmJSONObjectStr then throws. Keys that are not present leave their fields unchanged, and
	 * the method always returns true.
	 */
	public boolean parse(JSONObject jsonObject) {
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();

			if (key.equals(JSON_KEY_LATITUE)) {
                mLatitue = jsonObject.optDouble(key);
            } else if (key.equals(JSON_KEY_LONGITUDE)) {
                mLongitude = jsonObject.optDouble(key);
            } else if (key.equals(JSON_KEY_POI)) {
                mPoi = jsonObject.optString(key);
            } else if (key.equals(JSON_KEY_FORMAT_ADDRESS)) {
                mFormatedAddress = jsonObject.optString(key);
            } else if (key.equals(JSON_KEY_THUMBMAIL_URI)) {
                mThumbmailUrl = jsonObject.optString(key);
            } else if (key.equals(JSON_KEY_THUMBNAIL_PATH)) {
                mThumbnailPath = jsonObject.optString(key);
            } else if (key.equals(JSON_KEY_PROVINCE)) {
                mProvince = jsonObject.optString(key);
            } else if (key.equals(JSON_KEY_CITY)) {
                mCity = jsonObject.optString(key);
            }
		}
		
		return true;
	}
	
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is latitude, longitude, then poi, address, province, city, thumbnail URL and
        // thumbnail path. The Parcel constructor must read in this same sequence.
        dest.writeDouble(mLatitue);
        dest.writeDouble(mLongitude);
        dest.writeString(mPoi);
        dest.writeString(mFormatedAddress);
        dest.writeString(mProvince);
        dest.writeString(mCity);
        dest.writeString(mThumbmailUrl);
        dest.writeString(mThumbnailPath);
    }

    public static final Parcelable.Creator<YYExpandMessageEntityLocation> CREATOR = new Parcelable.Creator<YYExpandMessageEntityLocation>() {
        @Override
        public YYExpandMessageEntityLocation createFromParcel(Parcel in) {
            return new YYExpandMessageEntityLocation(in);
        }

        @Override
        public YYExpandMessageEntityLocation[] newArray(int size) {
            return new YYExpandMessageEntityLocation[size];
        }
    };
    
    /**
     * Reads in exactly writeToParcel's order. A string written as null comes back null, replacing
     * the "" defaults.
     */
    public YYExpandMessageEntityLocation(Parcel parcel) {
        this.mLatitue = parcel.readDouble();
        this.mLongitude = parcel.readDouble();
        this.mPoi = parcel.readString();
        this.mFormatedAddress = parcel.readString();
        this.mProvince = parcel.readString();
        this.mCity = parcel.readString();
        this.mThumbmailUrl = parcel.readString();
        this.mThumbnailPath = parcel.readString();
    }

	

}
