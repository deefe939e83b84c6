/*
 * Extends RoomInfo with two one-byte fields, sortType and sortNum, appended after the base fields
 * in every encoding. marshall and unmarshall call the base class first and then handle the two
 * bytes, and size adds 2 to the base size. On the parcel side, writing goes through
 * RoomInfo.writeToParcel plus the two bytes, while CREATOR reads each base field itself.
 */
package com.yy.sdk.module.recommond;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RecommondRoomInfo extends RoomInfo {
    public static final Creator<RecommondRoomInfo> CREATOR = new Creator<RecommondRoomInfo>() {

        // Reads the base fields one by one (roomId, sid, ownerUid, roomName, userCount, timeStamp,
        // isLocked), which must match what RoomInfo.writeToParcel writes, followed by the two
        // bytes this class's writeToParcel adds.
        @Override // android.os.Parcelable.Creator
        public RecommondRoomInfo createFromParcel(Parcel source) {
            RecommondRoomInfo roomInfo = new RecommondRoomInfo();
            roomInfo.roomId = source.readLong();
            roomInfo.sid = source.readInt();
            roomInfo.ownerUid = source.readInt();
            roomInfo.roomName = source.readString();
            roomInfo.userCount = source.readInt();
            roomInfo.timeStamp = source.readInt();
            roomInfo.isLocked = source.readByte();
            roomInfo.sortType = source.readByte();
            roomInfo.sortNum = source.readByte();
            return roomInfo;
        }

        @Override // android.os.Parcelable.Creator
        public RecommondRoomInfo[] newArray(int size) {
            return new RecommondRoomInfo[size];
        }
    };
    public byte sortNum;
    public byte sortType;

    /**
     * Sets timeStamp and isLocked to 0 before any decoding fills them.
     */
    public RecommondRoomInfo() {
        this.timeStamp = 0;
        this.isLocked = 0;
    }

    @Override // com.yy.sdk.module.chatroom.RoomInfo
    public ByteBuffer marshall(ByteBuffer out) {
        super.marshall(out);
        // Written after super.marshall, so the two bytes always follow the complete base record.
        out.put(this.sortType);
        out.put(this.sortNum);
        return out;
    }

    @Override // com.yy.sdk.module.chatroom.RoomInfo
    public int size() {
        // One byte each for sortType and sortNum.
        return super.size() + 1 + 1;
    }

    @Override // com.yy.sdk.module.chatroom.RoomInfo
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        super.unmarshall(in);
        // Must follow super.unmarshall so the bytes are taken from just after the base fields,
        // where marshall put them.
        this.sortType = in.get();
        this.sortNum = in.get();
    }

    @Override // com.yy.sdk.module.chatroom.RoomInfo, android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // com.yy.sdk.module.chatroom.RoomInfo, android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, so createFromParcel can read them before the two bytes.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.sortType);
        dest.writeByte(this.sortNum);
    }
}
