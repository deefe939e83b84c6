/*
 * Carries one nearby user's entry (uid, longitude and latitude as strings, status, roomId and
 * distance) in two encodings that keep the same field order. marshall, unmarshall and size handle
 * a ByteBuffer protocol, and writeToParcel with CREATOR handle Android parcels. size() must equal
 * the bytes marshall writes, so a caller can size a buffer before marshalling into it.
 */
package com.yy.sdk.module.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NearbyNeighborInfo implements Marshallable, Parcelable, Serializable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later field.
     */
    public static final Creator<NearbyNeighborInfo> CREATOR = new Creator() {
        @Override
        public NearbyNeighborInfo createFromParcel(Parcel in) {
            NearbyNeighborInfo info = new NearbyNeighborInfo();
            info.uid = in.readInt();
            info.longitude = in.readString();
            info.latitude = in.readString();
            info.status = in.readInt();
            info.roomId = in.readLong();
            info.distance = in.readLong();
            return info;
        }

        @Override
        public NearbyNeighborInfo[] newArray(int size) {
            return new NearbyNeighborInfo[size];
        }
    };
    private static final String TAG = "NearbyNeighborInfo";
    /**
     * The strings start empty rather than null, so a fresh instance holds no null coordinates.
     */
    public long distance = 0;
    public String latitude = "";
    public String longitude = "";
    public long roomId = 0;
    public int status = 0;
    public int uid = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Wire layout is int uid, longitude and latitude as PushHelper strings, int status, long
        // roomId, then long distance. unmarshall must read the same sequence.
        out.putInt(this.uid);
        PushHelper.marshallString(out, this.longitude);
        PushHelper.marshallString(out, this.latitude);
        out.putInt(this.status);
        out.putLong(this.roomId);
        out.putLong(this.distance);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.longitude = PushHelper.readShortString(in);
        this.latitude = PushHelper.readShortString(in);
        this.status = in.getInt();
        this.roomId = in.getLong();
        this.distance = in.getLong();
    }

    @Override
    public int size() {
        // Worked count: 4 (uid) + 4 (status) + 8 (roomId) + 8 (distance) gives 24 fixed bytes,
        // plus the sizes PushHelper reports for longitude and latitude.
        return ((((PushHelper.calcStringMarshallSize(this.longitude) + 4) + PushHelper.calcStringMarshallSize(this.latitude)) + 4) + 8) + 8;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("[NearbyNeighborInfo,uid =");
        stringBuilder.append(this.uid);
        stringBuilder.append(",longitude = ");
        stringBuilder.append(this.longitude);
        stringBuilder.append(",latitude");
        stringBuilder.append(this.latitude);
        stringBuilder.append(",status =");
        stringBuilder.append(this.status);
        stringBuilder.append(",roomId = ");
        stringBuilder.append(this.roomId);
        stringBuilder.append(",distance = ");
        return CommonUtils.appendLongStr(stringBuilder, this.distance, "]");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
        dest.writeInt(this.status);
        dest.writeLong(this.roomId);
        dest.writeLong(this.distance);
    }
}
