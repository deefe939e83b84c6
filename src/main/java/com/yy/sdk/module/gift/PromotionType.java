/*
 * Pairs a recharge id with two RechargeInfo records, one for diamonds and one for gold, and
 * encodes them by handing each record its part of the work. Every encoding writes the id, then
 * diamond, then gold, and the readers take them in that same order; size() is 4 plus each record's
 * own size.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

//首充促销信息
public class PromotionType implements Marshallable, Parcelable {

	public int mRechargeId;
	public RechargeInfo diamond;
	public RechargeInfo gold;

	/**
	 * Both records are created here so size, marshall and unmarshall can call straight into them.
	 */
	public PromotionType() {
		mRechargeId = 0;
		diamond = new RechargeInfo();
		gold = new RechargeInfo();
	}

	@Override
	public int size() {
		return 4 // mRechargeId
				+ diamond.size()
				+ gold.size();
	}

	@Override
	public ByteBuffer marshall(ByteBuffer out) {
		out.putInt(mRechargeId);
		diamond.marshall(out);
		gold.marshall(out);
		return out;
	}

	@Override
	public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
		mRechargeId = in.getInt();
		// Fills the existing records in place, so diamond and gold must be non-null before
		// unmarshall runs.
		diamond.unmarshall(in);
		gold.unmarshall(in);
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(mRechargeId);
		diamond.writeToParcel(dest,flags);
		gold.writeToParcel(dest,flags);
	}

	public static final Creator<PromotionType> CREATOR = new Creator<PromotionType>() {
		@Override
		public PromotionType createFromParcel(Parcel source) {
			PromotionType type = new PromotionType();
			type.mRechargeId = source.readInt();
			// Replaces the default records with fresh ones read from the same parcel, diamond
			// first, matching writeToParcel.
			type.diamond = RechargeInfo.CREATOR.createFromParcel(source);
			type.gold = RechargeInfo.CREATOR.createFromParcel(source);
			return type;
		}

		@Override
		public PromotionType[] newArray(int size) {
			return new PromotionType[size];
		}
	};

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder("PromotionType{");
		sb.append("mRechargeId=").append(mRechargeId);
		sb.append(", diamond=").append(diamond.toString());
		sb.append(", gold=").append(gold.toString());
		sb.append('}');
		return sb.toString();
	}

}
