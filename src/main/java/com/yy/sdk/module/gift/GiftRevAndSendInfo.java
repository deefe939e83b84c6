/*
 * Holds one gift or car record for a user: who, when, which gift and how many, plus a string
 * attribute map. It has two encodings that must stay in step with their readers: a binary wire
 * form through marshall and unmarshall, sized ahead by size(), and a Parcel form that CREATOR
 * reads back in the same field order.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftRevAndSendInfo implements Marshallable, Parcelable {

	public int mUid;
	public long mTimeStamp;
	public int mGiftId;
	public int mGiftCount;
	public int mType;
	public int mGiftType;

	/**
	 * Extra attributes keyed by strings such as KEY_ATTR_LUCKY_BAG_ID and KEY_VM_COUNT; the
	 * constructor makes it non-null and both decoders fill it in place.
	 */
	public Map<String, String> mOtherAttr;
	
	public GiftRevAndSendInfo() {
		mUid = 0;
		mTimeStamp = 0;
		mGiftId = 0;
		mGiftCount = 0;
		mType = 0;
		mGiftType = 0;
		mOtherAttr = new HashMap<String, String>();
	}

	public final static int GIFT_TYPE_GIFT = 0;
	public final static int GIFT_TYPE_CAR = 1;

	public final static String KEY_ATTR_LUCKY_BAG_ID = "fortuneBagId";
	public final static String KEY_VM_COUNT = "vm_count";

	@Override
	public int size() {
		// The fixed part is five 4-byte ints plus one 8-byte long: 4+8+4+4+4+4 = 28, followed by
		// the map's own encoded size.
		return 28 // mUid, mTimeStamp, mGiftId, mGiftCount, mType, mGiftType
				+ PushHelper.calcMapMarshallSize(mOtherAttr);

	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(mUid);
		out.putLong(mTimeStamp);
		out.putInt(mGiftId);
		out.putInt(mGiftCount);
		out.putInt(mType);
		out.putInt(mGiftType);
		PushHelper.marshallMap(out, mOtherAttr,
				String.class);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		mUid = in.getInt();
		mTimeStamp = in.getLong();
		mGiftId = in.getInt();
		mGiftCount = in.getInt();
		mType = in.getInt();
		mGiftType = in.getInt();
		PushHelper.unmarshallMap(in,
				mOtherAttr, String.class, String.class);
	}

	/**
	 * Returns -1 when the attribute is absent or empty; for "42" it returns 42, and a non-numeric
	 * value makes Integer.valueOf throw NumberFormatException.
	 */
	public int getLuckyBagGiftId() {
		String luckyBagIdStr = mOtherAttr.get(KEY_ATTR_LUCKY_BAG_ID);
		if (TextUtils.isEmpty(luckyBagIdStr)) {
			return -1;
		} else {
			return Integer.valueOf(luckyBagIdStr);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mUid);
		dest.writeLong(mTimeStamp);
		dest.writeInt(mGiftId);
		dest.writeInt(mGiftCount);
		dest.writeInt(mType);
		dest.writeInt(mGiftType);
		dest.writeMap(mOtherAttr);
	}

	public static final Creator<GiftRevAndSendInfo> CREATOR = new Creator<GiftRevAndSendInfo>() {
		@SuppressWarnings("unchecked")
		@Override
		public GiftRevAndSendInfo createFromParcel(Parcel source) {
			GiftRevAndSendInfo ret = new GiftRevAndSendInfo();
			ret.mUid = source.readInt();
			ret.mTimeStamp = source.readLong();
			ret.mGiftId = source.readInt();
			ret.mGiftCount = source.readInt();
			ret.mType = source.readInt();
			ret.mGiftType = source.readInt();
			// Reads into the map the constructor created; a null class loader is enough for String
			// keys and values.
			source.readMap(ret.mOtherAttr, null);
			return ret;
		}

		@Override
		public GiftRevAndSendInfo[] newArray(int size) {
			return new GiftRevAndSendInfo[size];
		}
	};
}
