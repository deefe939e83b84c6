/*
 * Holds one chat's stored data: ids, name, group hash, timestamp, sid and status, last-activity
 * values, and four boolean chat settings indexed by the CHAT_SETTING_* constants. It is
 * Parcelable; writeToParcel and the Parcel constructor must handle the fields in the same fixed
 * order.
 */
package com.yy.huanju.datatypes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.util.CommonUtils;

public class YYChat implements Parcelable {

	//chat settings
	public static final int CHAT_SETTING_GROUP_SHOW_NAME = 0; 
	public static final int CHAT_SETTING_MSG_TOP = 1; 
	public static final int CHAT_SETTING_NEW_MSG_NOTIFY = 2; 
	public static final int CHAT_SETTING_GROUP_BLOCK_MEDIA = 3; 
	
	/**
	 * This is the length of mChatSetting. Every CHAT_SETTING_* index must stay below it, so adding
	 * a setting means raising this value too.
	 */
	public static final int MAX_CHAT_SETTING_SIZE = 4;
	
	
    public long _id;
	
	public long chatId;

	public String chatName;
	
	public int groupHash;
	
	public int groupTimestamp;
	
	public int groupSid;
	
	public int groupStatus;
	
	public long lastActiveTime;
	
	public long lastContentId;
	
	public int lastContentType;
	
	/**
	 * Each of the three constructors allocates this array with MAX_CHAT_SETTING_SIZE entries. The
	 * no-argument constructor leaves all four entries false.
	 */
	public boolean[] mChatSetting;
	
	public static final int STATUS_NONE = 0;
	
	public static final int STATUS_INACTIVE = 1;
	
	public static final int STATUS_ACTIVE = 2;
	
	/**
	 * Numeric fields stay 0, chatName stays null and every setting is false.
	 */
	public YYChat() {
		mChatSetting = new boolean[MAX_CHAT_SETTING_SIZE];
	}

	/**
	 * The parameter order puts groupSid before groupTimestamp, which differs from the field order,
	 * so callers must pass them in this order. The default settings turn show-name and new-message
	 * notification on and pinning and media blocking off.
	 */
	public YYChat(long chatId, String chatName, int groupHash,
	        int groupSid, int groupTimestamp) {
		super();
		mChatSetting = new boolean[MAX_CHAT_SETTING_SIZE];
		this.chatId = chatId;
		this.chatName = chatName;
		this.groupHash = groupHash;
		this.groupSid = groupSid;
		this.groupTimestamp = groupTimestamp;

		//default chat settings
		mChatSetting[CHAT_SETTING_GROUP_SHOW_NAME] = true;
		mChatSetting[CHAT_SETTING_MSG_TOP] = false;
		mChatSetting[CHAT_SETTING_NEW_MSG_NOTIFY] = true;
		mChatSetting[CHAT_SETTING_GROUP_BLOCK_MEDIA] = false;
	}

	@Override
	public String toString() {
		return CommonUtils.newBuilderStr("YYChat [_id=").
				append(_id).append(", chatId=").
				append(chatId).append(", chatName=").
				append(chatName).append(", groupHash=").
				append(groupHash).append(", groupTimestamp=").
				append(groupTimestamp).append(", groupSid=").
				append(groupSid).append(", groupStatus=").
				append(groupStatus).append(", lastActiveTime=").
				append(lastActiveTime).append(", lastContentId=").
				append(lastContentId).append(", lastContentType=").
				append(lastContentType).append(", chatsetting=").
				append(Arrays.toString(mChatSetting)).
				append("]").toString();
	}
	
	

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Any change to this sequence must be mirrored in the Parcel constructor. For example,
		// swapping groupTimestamp and groupSid on one side only would silently exchange their
		// values.
		dest.writeLong(_id);
		dest.writeLong(chatId);
		dest.writeString(chatName);
		dest.writeInt(groupHash);
		dest.writeInt(groupTimestamp);
		dest.writeInt(groupSid);
		dest.writeInt(groupStatus);
		dest.writeLong(lastActiveTime);
		dest.writeLong(lastContentId);
		dest.writeInt(lastContentType);
		dest.writeBooleanArray(mChatSetting);
	}
	
	public YYChat(Parcel src) {
		this.mChatSetting = new boolean[MAX_CHAT_SETTING_SIZE];
		this._id = src.readLong();
		this.chatId = src.readLong();
		this.chatName = src.readString();
		this.groupHash = src.readInt();
		this.groupTimestamp = src.readInt();
		this.groupSid = src.readInt();
		this.groupStatus = src.readInt();
		this.lastActiveTime = src.readLong();
		this.lastContentId = src.readLong();
		this.lastContentType = src.readInt();
		// Parcel.readBooleanArray fills the preallocated array in place and fails if the stored
		// length differs from its 4 entries. The array written by writeToParcel must therefore
		// also hold exactly four values.
		src.readBooleanArray(this.mChatSetting);
	}
	
	public static final Parcelable.Creator<YYChat> CREATOR = new Creator<YYChat>() {
		
		@Override
		public YYChat[] newArray(int size) {
			return new YYChat[size];
		}
		
		@Override
		public YYChat createFromParcel(Parcel source) {
			return new YYChat(source);
		}
	};
}
