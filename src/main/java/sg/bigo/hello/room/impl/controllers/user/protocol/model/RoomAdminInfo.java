/*
 * Carries one room admin entry, a uid plus a remaining time, and moves it either between processes
 * as a Parcel or in from a binary protocol buffer. Both paths use one field order, uid then
 * remain_time, each a 4-byte int. On the protocol side it can only be decoded: marshall and size
 * throw UnsupportedOperationException.
 */
package sg.bigo.hello.room.impl.controllers.user.protocol.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomAdminInfo implements Marshallable, Parcelable {
    public int remain_time;
    public int uid;

    public RoomAdminInfo() {
    }

    public RoomAdminInfo(int uid, int remain_time) {
        this.uid = uid;
        this.remain_time = remain_time;
    }

    /**
     * Must read in the same order writeToParcel writes; changing one side alone silently swaps uid
     * and remain_time.
     */
    public RoomAdminInfo(Parcel source) {
        this.uid = source.readInt();
        this.remain_time = source.readInt();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.remain_time);
    }

    public int describeContents() {
        return 0;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RoomAdminInfo");
        sb.append("{");
        sb.append(", uid=").append(this.uid);
        sb.append(", remain_time=").append(this.remain_time);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Consumes 8 bytes in the buffer's current byte order; with fewer than 8 bytes remaining,
     * ByteBuffer throws BufferUnderflowException rather than InvalidProtocolData.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.remain_time = in.getInt();
    }

    public static final Creator<RoomAdminInfo> CREATOR = new Creator<RoomAdminInfo>() {
        public RoomAdminInfo createFromParcel(Parcel source) {
            return new RoomAdminInfo(source);
        }

        public RoomAdminInfo[] newArray(int size) {
            return new RoomAdminInfo[size];
        }
    };
}
