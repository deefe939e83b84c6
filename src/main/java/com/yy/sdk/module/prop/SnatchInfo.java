/*
 * Holds one snatch result entry made of four short values: a candy index, a type id, an action
 * type and a count. It is read from and written to the server byte format in an 8-byte layout. It
 * is also passed through Android parcels, where each short travels as an int and is narrowed back
 * when read. The field order in marshall, unmarshall, writeToParcel and the Parcel constructor is
 * candy_idx, vm_typeid, vm_acttype and vm_count. This order differs from the order of the field
 * declarations.
 */
package com.yy.sdk.module.prop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SnatchInfo implements Marshallable, Parcelable, Serializable {
    public static final Parcelable.Creator<SnatchInfo> CREATOR = new Parcelable.Creator() {

        @Override
        public SnatchInfo createFromParcel(Parcel in) {
            return new SnatchInfo(in);
        }

        @Override
        public SnatchInfo[] newArray(int size) {
            return new SnatchInfo[size];
        }
    };
    /**
     * All four fields start at 0, so a fresh instance marshals to eight zero bytes.
     */
    public short candy_idx = 0;
    public short vm_acttype = 0;
    public short vm_count = 0;
    public short vm_typeid = 0;

    public SnatchInfo() {
    }

    /**
     * Four values at 2 bytes each give 8; this must change if marshall gains or loses a field.
     */
    @Override
    public int size() {
        // four shorts
        return 8;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The wire order must match unmarshall; the declaration order of the fields does not
        // define it.
        out.putShort(this.candy_idx);
        out.putShort(this.vm_typeid);
        out.putShort(this.vm_acttype);
        out.putShort(this.vm_count);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A buffer shorter than 8 bytes raises BufferUnderflowException, which is rethrown as
        // InvalidProtocolData. Fields read before that point keep their new values.
        try {
            this.candy_idx = in.getShort();
            this.vm_typeid = in.getShort();
            this.vm_acttype = in.getShort();
            this.vm_count = in.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        // Appends vm_count and the closing brace in one final helper call.
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("SnatchInfo{candy_idx=").append((int) this.candy_idx).append(", vm_typeid=").append((int) this.vm_typeid).append(", vm_acttype=").append((int) this.vm_acttype).append(", vm_count="), this.vm_count, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each short is widened to a 4-byte int; the Parcel constructor casts it back, so values
        // in the range of short come back unchanged.
        dest.writeInt(this.candy_idx);
        dest.writeInt(this.vm_typeid);
        dest.writeInt(this.vm_acttype);
        dest.writeInt(this.vm_count);
    }

    /**
     * Must read in the same order writeToParcel writes, narrowing each int back to a short.
     */
    public SnatchInfo(Parcel in) {
        this.candy_idx = (short) in.readInt();
        this.vm_typeid = (short) in.readInt();
        this.vm_acttype = (short) in.readInt();
        this.vm_count = (short) in.readInt();
    }
}
