/*
 * Carries one nearby user's profile and position and converts it three ways: to and from a
 * ByteBuffer for the wire, to and from an Android Parcel for IPC, and through Java serialization.
 * marshall, unmarshall, writeToParcel and CREATOR all handle the nine fields in one fixed order
 * (uid, distance, roomId, is_room_locked, gender, age, nick_name, bio, avatar), so adding or
 * moving a field means changing all four together.
 */
package com.yy.sdk.module.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NearbyUserInfo implements Marshallable, Parcelable, Serializable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; any mismatch would shift every
     * later value.
     */
    public static final Creator<NearbyUserInfo> CREATOR = new Creator() {
        public Object createFromParcel(Parcel source) {
            NearbyUserInfo value = new NearbyUserInfo();
            value.uid = source.readInt();
            value.distance = source.readInt();
            value.roomId = source.readLong();
            value.is_room_locked = source.readInt();
            value.gender = source.readInt();
            value.age = source.readInt();
            value.nick_name = source.readString();
            value.bio = source.readString();
            value.avatar = source.readString();
            return value;
        }

        public Object[] newArray(int size) {
            return new NearbyUserInfo[size];
        }
    };
    public int age;
    public String avatar;
    public String bio;
    public int distance;
    public int gender;
    public int is_room_locked;
    public String nick_name;
    public long roomId;
    public int uid;

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.distance);
        out.putLong(this.roomId);
        out.putInt(this.is_room_locked);
        out.putInt(this.gender);
        out.putInt(this.age);
        PushHelper.marshallString(out, this.nick_name);
        PushHelper.marshallString(out, this.bio);
        PushHelper.marshallString(out, this.avatar);
        return out;
    }

    /**
     * Byte count marshall writes: 28 fixed bytes (five ints and one long) plus each string's
     * encoded size from PushHelper. A buffer allocated from this must hold all of marshall's
     * output, so both methods change together.
     */
    public int size() {
        return ((((4 + 4) + 8) + 4) + 4 + 4) + PushHelper.calcStringMarshallSize(this.nick_name) + PushHelper.calcStringMarshallSize(this.bio) + PushHelper.calcStringMarshallSize(this.avatar);
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("NearbyUserInfo{uid=");
        builder.append(this.uid);
        builder.append(", distance=");
        builder.append(this.distance);
        builder.append(", roomId=");
        builder.append(this.roomId);
        builder.append(", is_room_locked=");
        builder.append(this.is_room_locked);
        builder.append(", gender=");
        builder.append(this.gender);
        builder.append(", age=");
        builder.append(this.age);
        builder.append(", nick_name='");
        CommonUtils.appendStrCharStr(builder, this.nick_name, '\'', ", bio='");
        CommonUtils.appendStrCharStr(builder, this.bio, '\'', ", avatar='");
        return CommonUtils.appendStrChars(builder, this.avatar, '\'', '}');
    }

    /**
     * Reads in marshall's order, using the buffer's current byte order; running out of bytes
     * throws BufferUnderflowException from the getters.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.distance = in.getInt();
        this.roomId = in.getLong();
        this.is_room_locked = in.getInt();
        this.gender = in.getInt();
        this.age = in.getInt();
        this.nick_name = PushHelper.readShortString(in);
        this.bio = PushHelper.readShortString(in);
        this.avatar = PushHelper.readShortString(in);
    }

    /**
     * Zero, because the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.distance);
        dest.writeLong(this.roomId);
        dest.writeInt(this.is_room_locked);
        dest.writeInt(this.gender);
        dest.writeInt(this.age);
        dest.writeString(this.nick_name);
        dest.writeString(this.bio);
        dest.writeString(this.avatar);
    }
}
