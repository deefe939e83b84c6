/*
 * Holds one fan entry (a uid, three byte flags and a string map) and converts it both to the wire
 * format through Marshallable and to an Android Parcel. marshall writes the uid as 4 bytes, then
 * isInRoom, isMutualFollower and loyalFansTop10 as one byte each, then the map through PushHelper.
 * unmarshall reads in that same order, and size() counts those 7 fixed bytes plus the map's size.
 * writeToParcel and the Parcel constructor use the same field order, and CREATOR lets Android
 * rebuild instances from a Parcel.
 */
package com.yy.sdk.module.fans;

import android.os.Parcel;
import android.os.Parcelable;

import net.renvatec.marshall.Marshallable;
import app.push.util.PushHelper;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class FansInfo implements Marshallable, Parcelable {
    public static final ParcelCreator CREATOR = new ParcelCreator((DefaultConstructorMarker) null);
    private byte isInRoom;
    private byte isMutualFollower;
    private byte loyalFansTop10;
    /**
     * Field initializers run before either constructor body, so the Parcel constructor and
     * unmarshall can fill this map in place without a null check.
     */
    private Map<String, String> others = new HashMap();
    private int uid;

    @Metadata
    public static final class ParcelCreator implements Creator<FansInfo> {
        private ParcelCreator() {
        }

        public /* synthetic */ ParcelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public FansInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FansInfo(parcel);
        }

        public FansInfo[] newArray(int size) {
            return new FansInfo[size];
        }
    }

    public FansInfo() {
    }

    public final byte getLoyalFansTop10() {
        return this.loyalFansTop10;
    }

    public final Map<String, String> getOthers() {
        return this.others;
    }

    public final int getUid() {
        return this.uid;
    }

    public final byte isInRoom() {
        return this.isInRoom;
    }

    public final byte isMutualFollower() {
        return this.isMutualFollower;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.uid);
        out.put(this.isInRoom);
        out.put(this.isMutualFollower);
        out.put(this.loyalFansTop10);
        PushHelper.marshallMap(out, this.others, String.class);
        return out;
    }

    public final void setInRoom(byte b2) {
        this.isInRoom = b2;
    }

    public final void setLoyalFansTop10(byte b2) {
        this.loyalFansTop10 = b2;
    }

    public final void setMutualFollower(byte b2) {
        this.isMutualFollower = b2;
    }

    public final void setOthers(Map<String, String> map) {
        // The check rejects null, so others is never null after a set.
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.others = map;
    }

    public final void setUid(int value) {
        this.uid = value;
    }

    public int size() {
        // The 7 is 4 bytes of uid plus three flag bytes; this total must match what marshall
        // writes, or a buffer sized from it will be the wrong length.
        return PushHelper.calcMapMarshallSize(this.others) + 7;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FansInfo{uid=");
        // The int is widened to long and masked so it prints as unsigned: a uid of -2 prints as
        // 4294967294.
        sb.append(this.uid & 4294967295L);
        sb.append(", isInRoom=");
        sb.append(this.isInRoom);
        sb.append(", isMutualFollower=");
        sb.append(this.isMutualFollower);
        sb.append(", loyalFansTop10=");
        sb.append(this.loyalFansTop10);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.uid = inByteBuffer.getInt();
            this.isInRoom = inByteBuffer.get();
            this.isMutualFollower = inByteBuffer.get();
            this.loyalFansTop10 = inByteBuffer.get();
            PushHelper.unmarshallMap(inByteBuffer, this.others, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.uid);
        parcel.writeByte(this.isInRoom);
        parcel.writeByte(this.isMutualFollower);
        parcel.writeByte(this.loyalFansTop10);
        // Parcel reads are positional, so this order must match the Parcel constructor exactly.
        parcel.writeMap(this.others);
    }

    public FansInfo(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.uid = parcel.readInt();
        this.isInRoom = parcel.readByte();
        this.isMutualFollower = parcel.readByte();
        this.loyalFansTop10 = parcel.readByte();
        // readMap adds the entries to the map that the field initializer created.
        parcel.readMap(this.others, String.class.getClassLoader());
    }
}
