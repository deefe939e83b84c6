/*
 * Holds the promotion offers for recharging: a list of PromotionType entries, a first-recharge
 * flag, a description and a promotion type id, with getPromotionType looking up an entry by its
 * recharge id. The binary form is list, one flag byte, int, then string. size() adds the same
 * parts in another order, which does not matter because only the total is used. The Parcel form
 * follows the binary order, with the flag widened to an int.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

//首充促销信息
public class PromotionInfo implements Marshallable, Parcelable {

	public ArrayList<PromotionType> rechargeInfos;
	/**
	 * Defaults to true in the constructor; both decoders treat only 1 as true, so any other byte
	 * or int reads as false.
	 */
	public boolean firstRechange;
	public String mRechargeDesc;

	public int mPromotionTypeId;

	public PromotionInfo() {
		rechargeInfos = new ArrayList<PromotionType>();
		firstRechange = true;
		mRechargeDesc = "";
		mPromotionTypeId = 0;
	}
	
	/**
	 * A linear scan that returns the first entry whose mRechargeId equals the argument, or null
	 * when none matches or the list is empty.
	 */
	public PromotionType getPromotionType(int exchangeMoneyTypeId) {
		if (!rechargeInfos.isEmpty()) {
			for (PromotionType pType : rechargeInfos) {
				if (pType.mRechargeId == exchangeMoneyTypeId)
					return pType;
			}
		}
		return null;
	}

	@Override
	public int size() {
		return PushHelper.calcCollectionMarshallSize(rechargeInfos)
				+ 1 // firstRechange
				+ PushHelper.calcStringMarshallSize(mRechargeDesc)
				+ 4; // mPromotionTypeId
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {

		PushHelper.marshallCollection(out, rechargeInfos, PromotionType.class);

		// One byte, matching the +1 in size(); unmarshall reads it back with in.get().
		out.put((byte) (firstRechange ? 1 : 0));
		out.putInt(mPromotionTypeId);
		PushHelper.marshallString(out, mRechargeDesc);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {

		PushHelper.unmarshallCollection(in, rechargeInfos, PromotionType.class);

		firstRechange = (in.get() == 1);
		mPromotionTypeId = in.getInt();
		mRechargeDesc = PushHelper.readShortString(in);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(rechargeInfos);
		dest.writeInt(firstRechange ? 1 : 0);
		dest.writeInt(mPromotionTypeId);
		dest.writeString(mRechargeDesc);
	}

	public static final Creator<PromotionInfo> CREATOR = new Creator<PromotionInfo>() {
		@Override
		public PromotionInfo createFromParcel(Parcel source) {
			PromotionInfo info = new PromotionInfo();
			source.readTypedList(info.rechargeInfos, PromotionType.CREATOR);
			info.firstRechange = source.readInt() == 1;
			info.mPromotionTypeId = source.readInt();
			info.mRechargeDesc = source.readString();
			return info;
		}

		@Override
		public PromotionInfo[] newArray(int size) {
			return new PromotionInfo[size];
		}
	};

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("PromotionInfo{");
		sb.append("rechargeInfos = ").append(rechargeInfos.toString());
		sb.append("firstRechange=").append(firstRechange);
		sb.append(", mRechargeDesc='").append(mRechargeDesc).append('\'');
		sb.append(", mPromotionTypeId=").append(mPromotionTypeId);
		sb.append('}');
		return sb.toString();
	}
}
