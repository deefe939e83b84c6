/*
 * Groups gifts under one list id, group name and image, both as a unit of the binary protocol and
 * as a Parcelable. The binary path hands the element list to PushHelper's collection helpers with
 * GiftInfoV2 as the element class. The parcel path stores each element through Parcel's list
 * support.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftInfoListV2 implements Marshallable, Parcelable {
    public int listId = 0;
    public String mGroupName = "";
    public String mImageUrl = "";
    public List<GiftInfoV2> mGiftInfos = new ArrayList<GiftInfoV2>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(listId);
        PushHelper.marshallString(out, mGroupName);
        PushHelper.marshallString(out, mImageUrl);
        PushHelper.marshallCollection(out, mGiftInfos, GiftInfoV2.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inBuffer) throws InvalidProtocolData {
        listId = inBuffer.getInt();
        mGroupName = PushHelper.readShortString(inBuffer);
        mImageUrl = PushHelper.readShortString(inBuffer);
        // Cleared first so that decoding into a reused instance replaces the gifts instead of
        // adding them after the old ones.
        mGiftInfos.clear();
        PushHelper.unmarshallCollection(inBuffer, mGiftInfos, GiftInfoV2.class);
    }

    @Override
    public int size() {
        return 4/* listId */
                + PushHelper.calcStringMarshallSize(mGroupName)
                + PushHelper.calcStringMarshallSize(mImageUrl)
                + PushHelper.calcCollectionMarshallSize(mGiftInfos);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(listId);
        dest.writeString(mGroupName);
        dest.writeString(mImageUrl);
        // writeList stores each element as a Parcelable, so readList in the creator needs
        // GiftInfoV2's class loader to rebuild them.
        dest.writeList(mGiftInfos);
    }

    public static final Parcelable.Creator<GiftInfoListV2> CREATOR = new Parcelable.Creator<GiftInfoListV2>() {
        @Override
        public GiftInfoListV2 createFromParcel(Parcel source) {
            GiftInfoListV2 info = new GiftInfoListV2();
            info.listId = source.readInt();
            info.mGroupName = source.readString();
            info.mImageUrl = source.readString();
            // readList appends into the list. A newly built info starts with an empty ArrayList,
            // so the result holds only the parceled gifts.
            source.readList(info.mGiftInfos, GiftInfoV2.class.getClassLoader());
            return info;
        }

        @Override
        public GiftInfoListV2[] newArray(int size) {
            return new GiftInfoListV2[size];
        }
    };
}
