/*
 * Holds a buddy uid with a remark and a description string, written to the protocol buffer as an
 * int followed by two strings and to a Parcel in the same field order. marshall writes each string
 * with PushHelper.marshallString and unmarshall reads it back with readShortString. size adds
 * PushHelper's size for the same two strings to the 4-byte uid.
 */
package com.yy.sdk.protocol.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BuddyRemarkInfo implements Marshallable, Parcelable{

    /**
     * Strings start empty rather than null, so a freshly built object can be sized and marshalled
     * without setting every field.
     */
    public BuddyRemarkInfo()
    {
        mBuddyUid = 0;
        mRemark = "";
        mDesc = "";
    }

    public int mBuddyUid;
    public String mRemark;
    public String mDesc;

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(mBuddyUid);
        PushHelper.marshallString(out, mRemark);
        PushHelper.marshallString(out, mDesc);
        return out;
    }
    
    public int size() {
        // 4 bytes for mBuddyUid plus PushHelper's size for each string; this must track the writes
        // in marshall, or a buffer allocated from it will not fit them.
        return 4 + PushHelper.calcStringMarshallSize(mRemark) + PushHelper.calcStringMarshallSize(mDesc);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PKInfo{");
        sb.append("mBuddyUid = ").append(mBuddyUid).append(" ");
        sb.append("mRemark = ").append(mRemark).append(" ");
        sb.append("mDesc = ").append(mDesc).append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            mBuddyUid = in.getInt();
            mRemark = PushHelper.readShortString(in);
            mDesc = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mBuddyUid);
        dest.writeString(mRemark);
        dest.writeString(mDesc);
    }
    
    /**
     * Reads uid, remark and desc in the order writeToParcel writes them; a null string written
     * there comes back as null here.
     */
    public BuddyRemarkInfo(Parcel in) {
        mBuddyUid = in.readInt();
        mRemark = in.readString();
        mDesc = in.readString();
    }
    
    public static final Creator<BuddyRemarkInfo> CREATOR = new Creator<BuddyRemarkInfo>() {

        public BuddyRemarkInfo createFromParcel(Parcel source) {
            return new BuddyRemarkInfo(source);
        }

        public BuddyRemarkInfo[] newArray(int size) {
            return new BuddyRemarkInfo[size];
        }
    };

}
