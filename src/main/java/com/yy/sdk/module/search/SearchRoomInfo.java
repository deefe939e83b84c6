/*
 * Holds one room entry from a room search result and carries it in three forms: the server's
 * binary layout through marshall and unmarshall, an Android Parcel, and Java serialization.
 * convert copies the same seven fields into a RoomInfo. The binary and Parcel paths share one
 * field order: roomId, sid, ownerUid, roomName, userCount, timeStamp, isLocked. Every reader must
 * repeat that order exactly.
 */
package com.yy.sdk.module.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.io.Serializable;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchRoomInfo implements Marshallable, Parcelable, Serializable {
    public static final Parcelable.Creator<SearchRoomInfo> CREATOR = new Parcelable.Creator() {

        // Reads fields in the exact order writeToParcel writes them; reordering either side shifts
        // every later value.
        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel in) {
            SearchRoomInfo roomInfo = new SearchRoomInfo();
            roomInfo.roomId = in.readLong();
            roomInfo.sid = in.readInt();
            roomInfo.ownerUid = in.readInt();
            roomInfo.roomName = in.readString();
            roomInfo.userCount = in.readInt();
            roomInfo.timeStamp = in.readInt();
            roomInfo.isLocked = in.readByte();
            return roomInfo;
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new SearchRoomInfo[size];
        }
    };
    public int ownerUid = 0;
    public byte isLocked = 0;
    public String roomName = "";
    public long roomId = 0;
    public int sid = 0;
    public int timeStamp = 0;
    public int userCount = 0;

    public RoomInfo convert() {
        RoomInfo roomInfo = new RoomInfo();
        roomInfo.roomId = this.roomId;
        roomInfo.sid = this.sid;
        roomInfo.ownerUid = this.ownerUid;
        roomInfo.roomName = this.roomName;
        roomInfo.userCount = this.userCount;
        roomInfo.timeStamp = this.timeStamp;
        roomInfo.isLocked = this.isLocked;
        return roomInfo;
    }

    /**
     * Two entries are equal when roomId, sid and ownerUid all match; name, user count, timestamp
     * and lock flag are ignored.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (!(obj instanceof SearchRoomInfo)) {
            return false;
        }
        SearchRoomInfo o = (SearchRoomInfo) obj;
        if (o.roomId != this.roomId || o.sid != this.sid || o.ownerUid != this.ownerUid) {
            return false;
        }
        return true;
    }

    /**
     * Uses sid alone, which stays consistent with equals because entries that are equal always
     * share the same sid.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return this.sid;
    }

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(this.roomId);
        out.putInt(this.sid);
        out.putInt(this.ownerUid);
        PushHelper.marshallString(out, this.roomName);
        out.putInt(this.userCount);
        out.putInt(this.timeStamp);
        out.put(this.isLocked);
        return out;
    }

    /**
     * The 24 bytes are the fixed numeric fields: 8 for roomId plus 4 each for sid, ownerUid,
     * userCount and timeStamp. The extra 1 is the isLocked byte, and PushHelper supplies the
     * name's size. Any change to the marshalled fields must update this count as well.
     */
    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        return PushHelper.calcStringMarshallSize(this.roomName) + 24 + 1;
    }

    @Override // net.renvatec.marshall.Marshallable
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeLong(this.roomId);
        out.writeInt(this.sid);
        out.writeInt(this.ownerUid);
        out.writeString(this.roomName);
        out.writeInt(this.userCount);
        out.writeInt(this.timeStamp);
        out.writeByte(this.isLocked);
    }
}
