/*
 * Describes one recharge option: an id, a name, a description, the money type and count it grants,
 * and an amount in cents. The binary layout is int, two strings, then three ints; unmarshall reads
 * it back in the same order and size() measures it before writing. The Parcel layout follows the
 * same order, and CREATOR rebuilds it from a fresh default instance. PromotionType embeds two of
 * these back to back, so any change to the field order or size here shifts everything after them
 * in that stream.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RechargeInfo implements Marshallable, Parcelable {

	public int mRechargeId;
	public String mRechargeName;
	public String mRechargeDesc;
	public int mMoneyTypeId;
	public int mMoneyCount;
	public int mAmountCents;
	
	public RechargeInfo() {
		mRechargeId = 0;
		mRechargeName = "";
		mRechargeDesc = "";
		mMoneyTypeId = 0;
		mMoneyCount = 0;
		mAmountCents = 0;
	}

	@Override
	public int size() {
		// Four ints give 16 bytes; the two strings add their PushHelper.calcStringMarshallSize values.
		return 4 // mRechargeId
				+ PushHelper.calcStringMarshallSize(mRechargeName)
				+ PushHelper.calcStringMarshallSize(mRechargeDesc)
				+ 4 // mMoneyTypeId
				+ 4 // mMoneyCount
				+ 4; // mAmountCents
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(mRechargeId);
		PushHelper.marshallString(out, mRechargeName);
		PushHelper.marshallString(out, mRechargeDesc);
		out.putInt(mMoneyTypeId);
		out.putInt(mMoneyCount);
		out.putInt(mAmountCents);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		mRechargeId = in.getInt();
		mRechargeName = PushHelper.readShortString(in);
		// The description follows the name, exactly as marshall wrote them; swapping these reads
		// would still succeed but would mix up the two strings.
		mRechargeDesc = PushHelper.readShortString(in);
		mMoneyTypeId = in.getInt();
		mMoneyCount = in.getInt();
		mAmountCents = in.getInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mRechargeId);
		dest.writeString(mRechargeName);
		dest.writeString(mRechargeDesc);
		dest.writeInt(mMoneyTypeId);
		dest.writeInt(mMoneyCount);
		dest.writeInt(mAmountCents);
	}

	public static final Creator<RechargeInfo> CREATOR = new Creator<RechargeInfo>() {
		public RechargeInfo createFromParcel(Parcel source) {
			// Starts from the default instance and overwrites each field in writeToParcel order.
			RechargeInfo ret = new RechargeInfo();
			ret.mRechargeId = source.readInt();
			ret.mRechargeName = source.readString();
			ret.mRechargeDesc = source.readString();
			ret.mMoneyTypeId = source.readInt();
			ret.mMoneyCount = source.readInt();
			ret.mAmountCents = source.readInt();
			return ret;
		}

		public RechargeInfo[] newArray(int size) {
			return new RechargeInfo[size];
		}
	};

	@Override
	public String toString() {
		// Prints every field, and PromotionType.toString relies on this when it prints its diamond
		// and gold records.
		final StringBuilder sb = new StringBuilder("RechargeInfo{");
		sb.append("mRechargeId=").append(mRechargeId);
		sb.append(", mRechargeName='").append(mRechargeName).append('\'');
		sb.append(", mRechargeDesc='").append(mRechargeDesc).append('\'');
		sb.append(", mMoneyTypeId=").append(mMoneyTypeId);
		sb.append(", mMoneyCount=").append(mMoneyCount);
		sb.append(", mAmountCents=").append(mAmountCents);
		sb.append('}');
		return sb.toString();
	}
}
