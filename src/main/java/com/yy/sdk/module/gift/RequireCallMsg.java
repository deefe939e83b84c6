/*
 * Carries a gift-related message for a user: a message id, the sender uid, the send time as an
 * int, the gift type id, the gift name and the count. Its binary layout (int, string, three ints,
 * string, int) is written by marshall, read back by unmarshall and measured ahead by size(); the
 * Parcel layout uses the same order, and CREATOR rebuilds it into a default instance.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RequireCallMsg implements Marshallable, Parcelable {

	public int mUid;
	public String mMsgId;
	public int mFromUid;
	public int mSendTime;
	public int mGiftTypeId;
	public String mGiftName;
	public int mGiftCount;

	/**
	 * Strings start empty and ints at zero, which is how an unset field is encoded.
	 */
	public RequireCallMsg() {
		mUid = 0;
		mMsgId = "";
		mFromUid = 0;
		mSendTime = 0;
		mGiftTypeId = 0;
		mGiftName = "";
		mGiftCount = 0;
	}

	@Override
	public int size() {
		// The five ints give 20 bytes; the two strings add their PushHelper.calcStringMarshallSize
		// values.
		return 4 // mUid
				+ PushHelper.calcStringMarshallSize(mMsgId)
				+ 4 // mFromUid
				+ 4 // mSendTime
				+ 4 // mGiftTypeId
				+ PushHelper.calcStringMarshallSize(mGiftName)
				+ 4; // mGiftCount
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(mUid);
		PushHelper.marshallString(out, mMsgId);
		out.putInt(mFromUid);
		out.putInt(mSendTime);
		out.putInt(mGiftTypeId);
		PushHelper.marshallString(out, mGiftName);
		out.putInt(mGiftCount);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		mUid = in.getInt();
		// The message id sits between two ints, so it must be read right after mUid for the later
		// ints to line up.
		mMsgId = PushHelper.readShortString(in);
		mFromUid = in.getInt();
		mSendTime = in.getInt();
		mGiftTypeId = in.getInt();
		mGiftName = PushHelper.readShortString(in);
		mGiftCount = in.getInt();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mUid);
		dest.writeString(mMsgId);
		dest.writeInt(mFromUid);
		dest.writeInt(mSendTime);
		dest.writeInt(mGiftTypeId);
		dest.writeString(mGiftName);
		dest.writeInt(mGiftCount);
	}

	public static final Creator<RequireCallMsg> CREATOR = new Creator<RequireCallMsg>() {
		public RequireCallMsg createFromParcel(Parcel source) {
			RequireCallMsg ret = new RequireCallMsg();
			ret.mUid = source.readInt();
			ret.mMsgId = source.readString();
			ret.mFromUid = source.readInt();
			ret.mSendTime = source.readInt();
			ret.mGiftTypeId = source.readInt();
			ret.mGiftName = source.readString();
			ret.mGiftCount = source.readInt();
			return ret;
		}

		public RequireCallMsg[] newArray(int size) {
			return new RequireCallMsg[size];
		}
	};
}
