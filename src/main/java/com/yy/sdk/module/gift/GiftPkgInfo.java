/*
 * Wraps a PackageInfo2 entry together with its GiftInfoV3 so the pair can cross process boundaries
 * as a Parcelable. The parcel order is type, count, id, gift info, then the extra map, and the
 * Parcel constructor reads back in exactly that order.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import app.gift.pcs.PackageInfo2;

public class GiftPkgInfo extends PackageInfo2 implements Parcelable {


	public GiftInfoV3 giftInfo;
	
	/**
	 * Copies the scalar fields and takes the same extra map object as info, so later changes to
	 * either map show in both.
	 */
	public GiftPkgInfo(PackageInfo2 info, GiftInfoV3 giftInfo) {
		this.type = info.type;
		this.count = info.count;
		this.id = info.id;
		this.extra = info.extra;
		this.giftInfo = giftInfo;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
		dest.writeInt(count);
		dest.writeInt(id);
		dest.writeParcelable(giftInfo, flags);
		dest.writeMap(extra);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public GiftPkgInfo(Parcel in) {
		type = in.readInt();
		count = in.readInt();
		id = in.readInt();
		giftInfo = (GiftInfoV3) in.readParcelable(GiftInfoV3.class
				.getClassLoader());
		in.readMap(extra, HashMap.class.getClassLoader());
	}
	
	public static final Parcelable.Creator<GiftPkgInfo> CREATOR
			= new Parcelable.Creator<GiftPkgInfo>() {
		
		@Override
		public GiftPkgInfo createFromParcel(Parcel in) {
			return new GiftPkgInfo(in);
		}
		
		@Override
		public GiftPkgInfo[] newArray(int size) {
			return new GiftPkgInfo[size];
		}
	};
	
}
