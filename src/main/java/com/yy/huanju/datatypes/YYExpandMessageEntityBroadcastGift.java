/*
 * An expand-message entity for a broadcast gift. It holds sender and receiver uids, nicknames and
 * avatars plus a background url. The same seven fields travel as flat JSON keys through
 * getmJSONObjectStr and parsemJSONObject, and in one fixed order through the Parcel.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.CommonUtils;

public class YYExpandMessageEntityBroadcastGift extends YYExpandMessage.YYExpandMessageEntity {

	public int fromUid;
	public int toUid;
	public String fromNick;
	public String toNick;
	public String fromAvatar;
	public String toAvatar;
	public String bgUrl;
	private static final String KEY_FROM_UID = "from_uid";
	private static final String KEY_TO_UID = "to_uid";
	/**
	 * The nickname keys end in "_uid_name" and the avatar keys in "_uid_avatar", so they do not
	 * match the field names one to one.
	 */
	private static final String KEY_FROM_NICK = "from_uid_name";
	private static final String KEY_TO_NICK = "to_uid_name";
	private static final String KEY_FROM_AVATAR = "from_uid_avatar";
	private static final String KEY_TO_AVATAR = "to_uid_avatar";
	private static final String KEY_BG_URL = "bg_url";

	public YYExpandMessageEntityBroadcastGift() {
	}

	/**
	 * Called only from CREATOR; it fills the instance by delegating to readFromParcel.
	 */
	private YYExpandMessageEntityBroadcastGift(Parcel src) {
		readFromParcel(src);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The two ints come first, then the five strings, exactly as writeToParcel writes them. Any
	 * reordering must be made on both sides.
	 */
	private void readFromParcel(Parcel src) {
		this.fromUid = src.readInt();
		this.toUid = src.readInt();
		this.fromNick = src.readString();
		this.toNick = src.readString();
		this.fromAvatar = src.readString();
		this.toAvatar = src.readString();
		this.bgUrl = src.readString();
	}

	@Override
	public JSONObject getmJSONObjectStr() {
		JSONObject json = new JSONObject();
		try {
			json.put(KEY_FROM_UID, fromUid);
			json.put(KEY_TO_UID, toUid);
			// A null string removes its key, so a null nickname parses back as "" rather than
			// null.
			json.put(KEY_FROM_NICK, fromNick);
			json.put(KEY_TO_NICK, toNick);
			json.put(KEY_FROM_AVATAR, fromAvatar);
			json.put(KEY_TO_AVATAR, toAvatar);
			json.put(KEY_BG_URL, bgUrl);
		} catch (JSONException e) {
			// Rethrown as IllegalArgumentException. YYExpandMessage.genMessageText catches only
			// JSONException, so this escapes to its caller.
			throw new IllegalArgumentException(
			        CommonUtils
			                .concatJsonE(
			                        "YYExpandMessageEntityBroadcastGift genMessageText: compose json failed",
			                        e));
		}

		return json;
	}

	@Override
	public void parsemJSONObject(JSONObject json) {
		// A null object, as passed when the message has no entity key, leaves every field as it
		// was. Missing keys give 0 for the uids and "" for the strings.
		if (json != null) {
			this.fromUid = json.optInt(KEY_FROM_UID);
			this.toUid = json.optInt(KEY_TO_UID);
			this.fromNick = json.optString(KEY_FROM_NICK);
			this.toNick = json.optString(KEY_TO_NICK);
			this.fromAvatar = json.optString(KEY_FROM_AVATAR);
			this.toAvatar = json.optString(KEY_TO_AVATAR);
			this.bgUrl = json.optString(KEY_BG_URL);
		}
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Same order as readFromParcel: the two uids, then the nicknames, avatars and background
		// url.
		dest.writeInt(this.fromUid);
		dest.writeInt(this.toUid);
		dest.writeString(this.fromNick);
		dest.writeString(this.toNick);
		dest.writeString(this.fromAvatar);
		dest.writeString(this.toAvatar);
		dest.writeString(this.bgUrl);
	}
	
	public static final Creator<YYExpandMessageEntityBroadcastGift> CREATOR = new Creator<YYExpandMessageEntityBroadcastGift>() {
		
		@Override
		public YYExpandMessageEntityBroadcastGift[] newArray(int size) {
			return new YYExpandMessageEntityBroadcastGift[size];
		}
		
		@Override
		public YYExpandMessageEntityBroadcastGift createFromParcel(Parcel source) {
			return new YYExpandMessageEntityBroadcastGift(source);
		}
	};
}
