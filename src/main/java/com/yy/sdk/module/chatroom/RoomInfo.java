/*
 * Summarises a chat room (id, sid, owner, name, user count, timestamp and a lock byte) for a
 * ByteBuffer protocol through marshall, unmarshall and size, and for Android parcels through
 * writeToParcel and CREATOR. Both encodings use the same field order. RoomInfoV2 extends this
 * class and reads a string map right after these fields, so changing this layout also changes what
 * RoomInfoV2 decodes.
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

public class RoomInfo implements Marshallable, Parcelable, Serializable {
    public static final Creator<RoomInfo> CREATOR = new Creator() {
        @Override
        public RoomInfo createFromParcel(Parcel in) {
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.roomId = in.readLong();
            roomInfo.sid = in.readInt();
            roomInfo.ownerUid = in.readInt();
            roomInfo.roomName = in.readString();
            roomInfo.userCount = in.readInt();
            roomInfo.timeStamp = in.readInt();
            roomInfo.isLocked = in.readByte();
            return roomInfo;
        }

        @Override
        public RoomInfo[] newArray(int size) {
            return new RoomInfo[size];
        }
    };
    public int ownerUid = 0;
    /**
     * isLocked is kept as a byte, not a boolean, so it travels as exactly one byte in both
     * encodings and toString prints its numeric value.
     */
    public byte isLocked = (byte) 0;
    public long roomId = 0;
    public String roomName = "";
    public int sid = 0;
    public int timeStamp = 0;
    public int userCount = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is long roomId, int sid, int ownerUid, string roomName, int userCount, int
        // timeStamp, then one byte isLocked. unmarshall reads the same order.
        out.putLong(this.roomId);
        out.putInt(this.sid);
        out.putInt(this.ownerUid);
        PushHelper.marshallString(out, this.roomName);
        out.putInt(this.userCount);
        out.putInt(this.timeStamp);
        out.put(this.isLocked);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.roomId = in.getLong();
        this.sid = in.getInt();
        this.ownerUid = in.getInt();
        this.roomName = PushHelper.readShortString(in);
        this.userCount = in.getInt();
        this.timeStamp = in.getInt();
        this.isLocked = in.get();
    }

    @Override
    public int size() {
        // 16 covers roomId (8), sid (4) and ownerUid (4). Adding 4 for userCount, 4 for timeStamp
        // and 1 for isLocked gives 29 fixed bytes, plus the encoded size of roomName.
        return PushHelper.calcStringMarshallSize(this.roomName) + 16 + 4 + 4 + 1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("RoomInfo{roomId=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", sid=");
        stringBuilder.append(this.sid);
        stringBuilder.append(", ownerUid=");
        stringBuilder.append(this.ownerUid);
        stringBuilder.append(", roomName='");
        CommonUtils.appendStrCharStr(stringBuilder, this.roomName, '\'', ", userCount=");
        return CommonUtils.appendIntCharTwo(stringBuilder.append(this.userCount).append(", timeStamp=").append(this.timeStamp).append(", isLocked="), this.isLocked, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.roomId);
        dest.writeInt(this.sid);
        dest.writeInt(this.ownerUid);
        dest.writeString(this.roomName);
        dest.writeInt(this.userCount);
        dest.writeInt(this.timeStamp);
        dest.writeByte(this.isLocked);
    }
}
