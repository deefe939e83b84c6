/*
 * Extends a gift with an mStatus value by appending it after everything GiftInfo writes. marshall,
 * unmarshall and size add one trailing 4-byte int, and writeToParcel adds it after the parent's
 * parcel fields. The creator rebuilds the parent fields itself, so it must track any change to
 * GiftInfo's parcel order.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftInfoV2 extends GiftInfo {
    public int mStatus;              //online or expired

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out = super.marshall(out);
        out.putInt(mStatus);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inBuffer) throws InvalidProtocolData {
        // The parent fields must be read first because mStatus sits after them on the wire.
        super.unmarshall(inBuffer);
        mStatus = inBuffer.getInt();
    }

    @Override
    public int size() {
        return super.size()
                + 4          // mStatus
                ;
    }

    @Override
    public String toString() {
        String info = super.toString();
        info += "  mStatus " + mStatus;
        return info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mStatus);
    }

    public static final Parcelable.Creator<GiftInfoV2> CREATOR = new Parcelable.Creator<GiftInfoV2>() {
        @Override
        public GiftInfoV2 createFromParcel(Parcel source) {
            GiftInfoV2 info = new GiftInfoV2();
            // Same sequence as GiftInfo.writeToParcel, followed by mStatus, which this class
            // writes last.
            info.mCount = source.readInt();
            info.mId = source.readInt();
            info.mName = source.readString();
            info.mImageUrl = source.readString();
            info.mMoneyTypeId = source.readInt();
            info.mMoneyCount = source.readInt();
            info.mTypeName = source.readString();
            info.mType = source.readInt();
            info.mSetTimeSeconds = source.readInt();
            info.mStatus = source.readInt();
            return info;
        }

        @Override
        public GiftInfoV2[] newArray(int size) {
            return new GiftInfoV2[size];
        }
    };
}
