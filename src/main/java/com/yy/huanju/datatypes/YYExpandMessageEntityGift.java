/*
 * Holds a gift message of type id, count, name and icon. buildJsonObject writes the four fields
 * under fixed keys. parsemJSONObject hands non-null input to parse, which walks the object's keys
 * and fills only the fields it recognises. writeToParcel and the Parcel constructor move the
 * fields in the order int, int, string, string. getContentMsg turns the name and count into
 * display text.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntityGift extends YYExpandMessage.YYExpandMessageEntity {

	private static final String TAG = YYExpandMessageEntityGift.class.getSimpleName();
	private static final String JSON_KEY_GIFT_TYPE_ID = "giftTypeId";
	private static final String JSON_KEY_GIFT_COUNT = "giftCount";
	private static final String JSON_KEY_GIFT_NAME = "giftName";
	private static final String JSON_KEY_ICON = "icon";
	public int mGiftTypeId;
	public int mGiftCount;
	public String mGiftName;
	/**
	 * Unlike mGiftName, which starts null, the icon starts empty. getContentMsg tests only the
	 * name for null.
	 */
	public String mIcon = "";

	public YYExpandMessageEntityGift() {
	}

	/**
	 * Any JSONException is rethrown as an unchecked IllegalArgumentException, so callers of
	 * getmJSONObjectStr need no try block.
	 */
	private JSONObject buildJsonObject() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put(JSON_KEY_GIFT_TYPE_ID, mGiftTypeId);
			jsonObject.put(JSON_KEY_GIFT_COUNT, mGiftCount);
			jsonObject.put(JSON_KEY_GIFT_NAME, mGiftName);
			jsonObject.put(JSON_KEY_ICON, mIcon);
		} catch (JSONException e) {
			throw new IllegalArgumentException(CommonUtils.concatJsonE("YYExpandMessageEntityGift buildJsonString: compose json failed", e));
		}
		return jsonObject;
	}

	/**
	 * Example: name "Rose" with count 3 gives "Rose X 3". A null name gives "unknow" whatever the
	 * count. An empty name is not null, so it gives " X 3".
	 */
	public String getContentMsg() {
		if (mGiftName == null) {
			return "unknow";
		} else {
			StringBuilder modMessage = new StringBuilder();
			modMessage.append(mGiftName).append(" X ").append(mGiftCount);
			return modMessage.toString();
		}
	}

	@Override
	public JSONObject getmJSONObjectStr() {
		return buildJsonObject();
	}

	@Override
	public void parsemJSONObject(JSONObject parseObject) {
		if (parseObject == null){
			return;
		}
		parse(parseObject);
	}

	/**
	 * The argument must be non-null; parsemJSONObject checks this, but direct callers must check
	 * it too. Keys absent from the object leave their fields at their current values. optInt
	 * coerces the string "5" to 5 and gives 0 for a non-numeric value. The method always returns
	 * true.
	 */
	public boolean parse(JSONObject jsonObject) {
		Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			String key = keys.next();

			if (key.equals(JSON_KEY_GIFT_TYPE_ID)) {
				mGiftTypeId = jsonObject.optInt(key);
			} else if (key.equals(JSON_KEY_GIFT_COUNT)) {
				mGiftCount = jsonObject.optInt(key);
			} else if (key.equals(JSON_KEY_GIFT_NAME)) {
				mGiftName = jsonObject.optString(key);
			} else if (key.equals(JSON_KEY_ICON)) {
				mIcon = jsonObject.optString(key);
			}
		}
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The Parcel constructor reads the fields back in exactly this order; reordering either side
	 * shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mGiftTypeId);
		dest.writeInt(mGiftCount);
		dest.writeString(mGiftName);
		dest.writeString(mIcon);
	}

	public static final Parcelable.Creator<YYExpandMessageEntityGift> CREATOR = new Parcelable.Creator<YYExpandMessageEntityGift>() {
		@Override
		public YYExpandMessageEntityGift createFromParcel(Parcel in) {
			return new YYExpandMessageEntityGift(in);
		}

		@Override
		public YYExpandMessageEntityGift[] newArray(int size) {
			return new YYExpandMessageEntityGift[size];
		}
	};

	/**
	 * Mirrors writeToParcel's order of two ints, then name, then icon.
	 */
	public YYExpandMessageEntityGift(Parcel parcel) {
		this.mGiftTypeId = parcel.readInt();
		this.mGiftCount = parcel.readInt();
		this.mGiftName = parcel.readString();
		this.mIcon = parcel.readString();
	}
}
