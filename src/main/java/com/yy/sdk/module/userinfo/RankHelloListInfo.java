/*
 * Holds one ranking list: its type, the caller's own current and previous rank, the caller's own
 * value, and the ranked users. The same data has two encodings: marshall and unmarshall for the
 * wire protocol, and writeToParcel with the Parcel constructor for IPC. In both, the four ints
 * come first in the same order, followed by the user list, so reordering one side without the
 * other breaks decoding.
 */
package com.yy.sdk.module.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RankHelloListInfo implements Marshallable, Parcelable {
    public static final Parcelable.Creator<RankHelloListInfo> CREATOR = new Parcelable.Creator<RankHelloListInfo>() {

        @Override // android.os.Parcelable.Creator
        public RankHelloListInfo createFromParcel(Parcel in) {
            return new RankHelloListInfo(in);
        }

        @Override // android.os.Parcelable.Creator
        public RankHelloListInfo[] newArray(int size) {
            return new RankHelloListInfo[size];
        }
    };
    /**
     * Both constructors start this list empty, so unmarshall and readTypedList always have a list
     * to fill.
     */
    public ArrayList<RankUserInfo> mUserInfos;
    public int mType = 0;
    public int mSelfRankNow = 0;
    public int mSelfRankPrev = 0;
    public int mSelfValueNum = 0;

    public RankHelloListInfo() {
        this.mUserInfos = new ArrayList<>();
    }

    /**
     * Current minus previous rank; for example, now 3 and previously 5 gives -2.
     */
    public int getRankChangedSize() {
        return this.mSelfRankNow - this.mSelfRankPrev;
    }

    public int getRankType() {
        return this.mType;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mType);
        out.putInt(this.mSelfRankNow);
        out.putInt(this.mSelfRankPrev);
        out.putInt(this.mSelfValueNum);
        PushHelper.marshallCollection(out, this.mUserInfos, RankUserInfo.class);
        return null;
    }

    @Override
    public int size() {
        // The 16 bytes are the four int fields at 4 bytes each, added to the encoded size of the
        // user list.
        return PushHelper.calcCollectionMarshallSize(this.mUserInfos) + 16;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.mType = in.getInt();
        this.mSelfRankNow = in.getInt();
        this.mSelfRankPrev = in.getInt();
        this.mSelfValueNum = in.getInt();
        // The list is not cleared before decoding into it.
        PushHelper.unmarshallCollection(in, this.mUserInfos, RankUserInfo.class);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mType);
        dest.writeInt(this.mSelfRankNow);
        dest.writeInt(this.mSelfRankPrev);
        dest.writeInt(this.mSelfValueNum);
        dest.writeTypedList(this.mUserInfos);
    }

    public RankHelloListInfo(Parcel in) {
        this.mUserInfos = new ArrayList<>();
        this.mType = in.readInt();
        this.mSelfRankNow = in.readInt();
        this.mSelfRankPrev = in.readInt();
        this.mSelfValueNum = in.readInt();
        in.readTypedList(this.mUserInfos, RankUserInfo.CREATOR);
    }
}
