/*
 * Holds one nearby user's uid, name and distance, and moves that record through two encodings that
 * share one field order: a ByteBuffer wire layout (marshall, unmarshall, size) and an Android
 * Parcel (writeToParcel, readFromParcel, CREATOR). Equality and hashing look at uid alone, so two
 * entries with the same uid but different names or distances collapse into one in a set or map
 * key.
 */
package com.yy.sdk.protocol.friend;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class NeighborInfo implements Marshallable, Parcelable {
    public int distance;
    public String name;
    public int uid;

    public NeighborInfo() {
    }

    /**
     * Two objects are equal only when they are the same class and have the same uid; name and
     * distance are ignored.
     */
    public boolean equals(Object other) {
        boolean same = true;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        if (this.uid != ((NeighborInfo) other).uid) {
            same = false;
        }
        return same;
    }

    public int hashCode() {
        // Uses only uid, which keeps it consistent with equals; for example uid 5 hashes to 36.
        return this.uid + 31;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        // Writes uid, then name, then distance; unmarshall reads them back in this order.
        out.putInt(this.uid);
        PushHelper.marshallString(out, this.name);
        out.putInt(this.distance);
        return out;
    }

    public void readFromParcel(Parcel data) {
        this.uid = data.readInt();
        this.name = data.readString();
        this.distance = data.readInt();
    }

    public int size() {
        // The 8 covers the two 4-byte ints. The name takes whatever calcStringMarshallSize
        // reports, which must match what marshallString writes so a buffer sized from this value
        // fits.
        return 8 + PushHelper.calcStringMarshallSize(this.name);
    }

    public String toString() {
        return new StringBuilder("[neighbor,uid:").append(this.uid).append(",name:").append(this.name).append(",distance:").append(this.distance).append("]").toString();
    }

    /**
     * If the buffer runs short, the BufferUnderflowException becomes InvalidProtocolData, and any
     * field read before that point keeps its new value.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.uid = in.getInt();
            this.name = PushHelper.readShortString(in);
            this.distance = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order must match readFromParcel, which the CREATOR uses through the private
        // constructor.
        dest.writeInt(this.uid);
        dest.writeString(this.name);
        dest.writeInt(this.distance);
    }

    public int describeContents() {
        return 0;
    }

    private NeighborInfo(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<NeighborInfo> CREATOR = new Creator() {
        public NeighborInfo createFromParcel(Parcel in) {
            return new NeighborInfo(in);
        }

        public NeighborInfo[] newArray(int size) {
            return new NeighborInfo[size];
        }
    };
}
