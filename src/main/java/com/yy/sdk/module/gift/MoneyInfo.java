/*
 * Carries one currency balance (a count, a type id matching a MONEY_TYPE_* constant, a name and an
 * image URL) in two encodings. marshall and unmarshall use a binary layout of two ints then two
 * strings, with size() giving the buffer length needed beforehand; writeToParcel and CREATOR use
 * the same order on a Parcel.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MoneyInfo implements Marshallable, Parcelable {

	public int mCount;
	public int mTypeId;
	public String mName;
	public String mImageUrl;

	public MoneyInfo() {
		mCount = 0;
		mTypeId = 0;
		mName = "";
		mImageUrl = "";
	}

	/**
	 * Values expected in mTypeId; zero, the constructor default, is MONEY_TYPE_INVALID.
	 */
	public static final int MONEY_TYPE_INVALID = 0;
	public static final int MONEY_TYPE_COIN = 1;
	public static final int MONEY_TYPE_DIAMOND = 2;

	@Override
	public int size() {
		// Two ints take 8 bytes; each string adds whatever PushHelper.calcStringMarshallSize reports for it.
		return 4 + 4 // mCount, mTypeId
				+ PushHelper.calcStringMarshallSize(mName)
				+ PushHelper.calcStringMarshallSize(mImageUrl);
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(mCount);
		out.putInt(mTypeId);
		PushHelper.marshallString(out, mName);
		PushHelper.marshallString(out, mImageUrl);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		mCount = in.getInt();
		mTypeId = in.getInt();
		// Strings are read in the order marshall wrote them, name before image URL, through
		// PushHelper's string reader.
		mName = PushHelper.readShortString(in);
		mImageUrl = PushHelper.readShortString(in);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mCount);
		dest.writeInt(mTypeId);
		dest.writeString(mName);
		dest.writeString(mImageUrl);
	}

	public static final Creator<MoneyInfo> CREATOR = new Creator<MoneyInfo>() {
		public MoneyInfo createFromParcel(Parcel source) {
			MoneyInfo ret = new MoneyInfo();
			ret.mCount = source.readInt();
			ret.mTypeId = source.readInt();
			ret.mName = source.readString();
			ret.mImageUrl = source.readString();
			return ret;
		}

		public MoneyInfo[] newArray(int size) {
			return new MoneyInfo[size];
		}
	};

	@Override
	public String toString() {
		// Only the count and type id appear; the name and image URL are left out.
		StringBuilder sb = (new StringBuilder())
				.append("MoneyInfo mCount=").append(mCount)
				.append(", mTypeId=").append(mTypeId);
		return sb.toString();
	}

}
