/*
 * Holds a fixed 8-byte record of two 16-bit fields and one 32-bit field, converted both to a
 * ByteBuffer for the protocol and to an Android Parcel for passing between components. marshall
 * and unmarshall share the order flag, status, reserver, and size returns the constant length so
 * callers can allocate a buffer before marshalling.
 */
package com.yy.sdk.protocol.groupchat;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PMediaUserInfo implements Marshallable, Parcelable {

    public static final short GROUP_FLAG_KTV_USER = 0x1000;

    /**
     * Byte count of the wire form: 2 for flag, 2 for status and 4 for reserver.
     */
    private static final int FixLength = 8;

    public short flag;
    public short status;
    public int reserver;        // 预留

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putShort(flag);
        out.putShort(status);
        out.putInt(reserver);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            flag = in.getShort();
            status = in.getShort();
            reserver = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return FixLength;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The shorts are widened to ints here and narrowed back by casts in createFromParcel, so
        // the order flag, status, reserver must match on both sides.
        parcel.writeInt(flag);
        parcel.writeInt(status);
        parcel.writeInt(reserver);
    }

    public static final Creator<PMediaUserInfo> CREATOR =
            new Creator<PMediaUserInfo>() {

                @Override
                public PMediaUserInfo createFromParcel(Parcel parcel) {
                    PMediaUserInfo res = new PMediaUserInfo();
                    res.flag = (short) parcel.readInt();
                    res.status = (short) parcel.readInt();
                    res.reserver = parcel.readInt();
                    return res;
                }

                @Override
                public PMediaUserInfo[] newArray(int size) {
                    return new PMediaUserInfo[size];
                }
            };
}
