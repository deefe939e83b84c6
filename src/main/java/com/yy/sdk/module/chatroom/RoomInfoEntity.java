/*
 * Holds the client-side state of a room: ids, owner and KTV users, counts, mode flags, name,
 * topic, password, token, seat number and chat status. It moves this state between processes as a
 * Parcelable. There is no ByteBuffer form, so writeToParcel and the Parcel constructor define the
 * only serialized layout and must match field for field. Booleans travel as single bytes, 1 or 0.
 */
package com.yy.sdk.module.chatroom;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;

public class RoomInfoEntity implements Parcelable {
    public static final Creator<RoomInfoEntity> CREATOR = new Creator() {
        @Override
        public RoomInfoEntity createFromParcel(Parcel in) {
            return new RoomInfoEntity(in);
        }

        @Override
        public RoomInfoEntity[] newArray(int size) {
            return new RoomInfoEntity[size];
        }
    };
    /**
     * adminUids is absent from the parcel layout, so an unparcelled copy starts with the empty
     * list from this initializer.
     */
    public final List<Integer> adminUids = new ArrayList<>();
    /**
     * channelToken is the only string that starts as null. Parcel's writeString and readString
     * carry null across, so a null token stays null after unparcelling.
     */
    public String channelToken = null;
    /**
     * Starts at -1 rather than 0, so the initial state differs from seat 0.
     */
    public int mySeatNo = -1;
    public String name = "";
    public String password = "";
    public int selfUid;
    public String topic = "";
    public byte roomChatStatus = (byte) 0;
    /**
     * The FLAG_ values are per-instance fields, not constants. They are written to and read from
     * the parcel, so a received instance carries the sender's values, which default to 0, 1 and 2.
     */
    public byte FLAG_NORMAL = (byte) 0;
    public byte FLAG_KTV = (byte) 1;
    public byte FLAG_HQ = (byte) 2;
    public boolean isAlive;
    public boolean isHighQ;
    public boolean isKTV;
    public boolean isLocked;
    public boolean isOwnerIn;
    public boolean isStereo;
    public byte flag;
    public int ktvOwner;
    public int ktvUid;
    public int ownerUid;
    public long roomId;
    public int sid;
    public int timeStamp;
    public int userCount;

    public RoomInfoEntity() {
    }

    public RoomInfoEntity(Parcel in) {
        // ownerIn starts true and drops to false only for a zero byte. Any non-zero byte therefore
        // reads as true, which matches how the other flags are decoded with != 0.
        boolean ownerIn = true;
        this.roomChatStatus = (byte) 0;
        this.FLAG_NORMAL = (byte) 0;
        this.FLAG_KTV = (byte) 1;
        this.FLAG_HQ = (byte) 2;
        // Reads must follow writeToParcel exactly: the ints and the long, then flag, six boolean
        // bytes, four strings, the three FLAG_ bytes, mySeatNo, and finally roomChatStatus.
        this.selfUid = in.readInt();
        this.roomId = in.readLong();
        this.sid = in.readInt();
        this.ownerUid = in.readInt();
        this.ktvUid = in.readInt();
        this.ktvOwner = in.readInt();
        this.userCount = in.readInt();
        this.timeStamp = in.readInt();
        this.flag = in.readByte();
        this.isAlive = in.readByte() != (byte) 0;
        this.isKTV = in.readByte() != (byte) 0;
        this.isStereo = in.readByte() != (byte) 0;
        this.isHighQ = in.readByte() != (byte) 0;
        this.isLocked = in.readByte() != (byte) 0;
        if (in.readByte() == (byte) 0) {
            ownerIn = false;
        }
        this.isOwnerIn = ownerIn;
        this.name = in.readString();
        this.topic = in.readString();
        this.password = in.readString();
        this.channelToken = in.readString();
        this.FLAG_NORMAL = in.readByte();
        this.FLAG_KTV = in.readByte();
        this.FLAG_HQ = in.readByte();
        this.mySeatNo = in.readInt();
        this.roomChatStatus = in.readByte();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("RoomInfoEntity{selfUid=");
        stringBuilder.append(this.selfUid);
        stringBuilder.append(", roomId=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", sid=");
        stringBuilder.append(this.sid);
        stringBuilder.append(", ownerUid=");
        stringBuilder.append(this.ownerUid);
        stringBuilder.append(", ktvUid=");
        stringBuilder.append(this.ktvUid);
        stringBuilder.append(", ktvOwner=");
        stringBuilder.append(this.ktvOwner);
        stringBuilder.append(", userCount=");
        stringBuilder.append(this.userCount);
        stringBuilder.append(", timeStamp=");
        stringBuilder.append(this.timeStamp);
        stringBuilder.append(", flag=");
        stringBuilder.append(this.flag);
        stringBuilder.append(", isAlive=");
        stringBuilder.append(this.isAlive);
        stringBuilder.append(", isKTV=");
        stringBuilder.append(this.isKTV);
        stringBuilder.append(", isStereo=");
        stringBuilder.append(this.isStereo);
        stringBuilder.append(", isHighQ=");
        stringBuilder.append(this.isHighQ);
        stringBuilder.append(", isLocked=");
        stringBuilder.append(this.isLocked);
        stringBuilder.append(", isOwnerIn=");
        stringBuilder.append(this.isOwnerIn);
        stringBuilder.append(", name='");
        CommonUtils.appendStrCharStr(stringBuilder, this.name, '\'', ", topic='");
        CommonUtils.appendStrCharStr(stringBuilder, this.topic, '\'', ", password='");
        CommonUtils.appendStrCharStr(stringBuilder, this.password, '\'', ", channelToken='");
        CommonUtils.appendStrCharStr(stringBuilder, this.channelToken, '\'', ", adminUids=");
        // In this output roomChatStatus is labelled mLastRoomChatStatus.
        return CommonUtils.appendIntCharTwo(stringBuilder.append(this.adminUids).append(", FLAG_NORMAL=").append(this.FLAG_NORMAL).append(", FLAG_KTV=").append(this.FLAG_KTV).append(", FLAG_HQ=").append(this.FLAG_HQ).append(", mySeatNo=").append(this.mySeatNo).append(", mLastRoomChatStatus="), this.roomChatStatus, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        boolean ownerIn;
        // Each value written here is read back by the Parcel constructor at the same position.
        // Adding a field needs a matching read at that same position.
        dest.writeInt(this.selfUid);
        dest.writeLong(this.roomId);
        dest.writeInt(this.sid);
        dest.writeInt(this.ownerUid);
        dest.writeInt(this.ktvUid);
        dest.writeInt(this.ktvOwner);
        dest.writeInt(this.userCount);
        dest.writeInt(this.timeStamp);
        dest.writeByte(this.flag);
        dest.writeByte((byte) (this.isAlive ? 1 : 0));
        dest.writeByte((byte) (this.isKTV ? 1 : 0));
        dest.writeByte((byte) (this.isStereo ? 1 : 0));
        dest.writeByte((byte) (this.isHighQ ? 1 : 0));
        dest.writeByte((byte) (this.isLocked ? 1 : 0));
        // Copies isOwnerIn into a local before writing it, so it ends up as the same 1 or 0 byte
        // the other booleans get.
        if (this.isOwnerIn) {
            ownerIn = true;
        } else {
            ownerIn = false;
        }
        dest.writeByte((byte) (ownerIn ? 1 : 0));
        dest.writeString(this.name);
        dest.writeString(this.topic);
        dest.writeString(this.password);
        dest.writeString(this.channelToken);
        dest.writeByte(this.FLAG_NORMAL);
        dest.writeByte(this.FLAG_KTV);
        dest.writeByte(this.FLAG_HQ);
        dest.writeInt(this.mySeatNo);
        dest.writeByte(this.roomChatStatus);
    }
}
