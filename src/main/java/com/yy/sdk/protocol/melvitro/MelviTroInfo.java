/*
 * Holds two 16-bit values, a type id and a count, and moves them through three formats: a 4-byte
 * ByteBuffer wire form, an Android Parcel and Java serialization. Both marshall/unmarshall and
 * writeToParcel/the Parcel constructor use the same order, type id then count, so each pair reads
 * back exactly what the other wrote.
 */
package com.yy.sdk.protocol.melvitro;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MelviTroInfo implements Marshallable, Parcelable, Serializable {
    public short vm_count;
    public short vm_typeid;

    public MelviTroInfo() {
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putShort(this.vm_typeid);
        byteBuffer.putShort(this.vm_count);
        return byteBuffer;
    }

    /**
     * Fixed at 4 because there are two shorts of 2 bytes each, matching what marshall writes.
     */
    public int size() {
        return 4;
    }

    public String toString() {
        StringBuilder builderStr = CommonUtils.newBuilderStr("MelviTroInfo{");
        builderStr.append(", vm_typeid=");
        builderStr.append(this.vm_typeid);
        builderStr.append(", vm_count=");
        return CommonUtils.appendIntCharTwo(builderStr, this.vm_count, '}');
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.vm_typeid = byteBuffer.getShort();
            // A buffer with fewer than 4 bytes left raises BufferUnderflowException, which is
            // rethrown as InvalidProtocolData; if only the second read fails, vm_typeid has
            // already been overwritten.
            this.vm_count = byteBuffer.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each short is widened to an int, so the parcel holds 8 bytes; the Parcel constructor
        // narrows them back in the same order.
        parcel.writeInt(this.vm_typeid);
        parcel.writeInt(this.vm_count);
    }

    public static final Parcelable.Creator<MelviTroInfo> CREATOR = new Parcelable.Creator<MelviTroInfo>() {
        public MelviTroInfo createFromParcel(Parcel parcel) {
            return new MelviTroInfo(parcel);
        }

        public MelviTroInfo[] newArray(int size) {
            return new MelviTroInfo[size];
        }
    };

    public MelviTroInfo(Parcel parcel) {
        this.vm_typeid = (short) parcel.readInt();
        this.vm_count = (short) parcel.readInt();
    }
}
