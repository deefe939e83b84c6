/*
 * Carries one face packet entry that arrives in a binary protocol buffer and can then be passed
 * between Android components as a Parcelable. unmarshall fills the public fields in one fixed wire
 * order. writeToParcel and CREATOR copy the same eight fields in their own order. The two paths
 * are independent, but each must keep its order consistent on both sides.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FacePacketInfo implements Marshallable, Parcelable {
    public int id;
    public String name;
    public int vm_typeid;
    public int vm_count;
    /**
     * Defaults to 60 * 1000 = 60000. Both unmarshall and the parcel creator overwrite it, so the
     * default only survives on an instance built with new and never filled.
     */
    public int tss = 60 * 1000;
    public String img_url;
    public String animation_url;
    /**
     * Default of 1000. Decoding and parcel reading both replace it, so it only survives on an
     * unfilled instance.
     */
    public int stay = 1000;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FacePacketInfo{");
        sb.append("id=").append(id);
        sb.append(", name='").append(name).append('\'');
        sb.append(", vm_typeid=").append(vm_typeid);
        sb.append(", vm_count=").append(vm_count);
        sb.append(", tss=").append(tss);
        sb.append(", img_url='").append(img_url).append('\'');
        sb.append(", animation_url='").append(animation_url).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Fields are read strictly in wire order. If the buffer runs short, the
        // BufferUnderflowException becomes InvalidProtocolData, and any fields read before that
        // point keep their new values.
        try {
            id = in.getInt();
            name = PushHelper.readShortString(in);
            vm_typeid = in.getInt();
            vm_count = in.getInt();
            tss = in.getInt();
            img_url = PushHelper.readShortString(in);
            animation_url = PushHelper.readShortString(in);
            stay = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data carries no field names, so this write order must match createFromParcel
        // exactly; otherwise every later field is read shifted.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.vm_typeid);
        dest.writeInt(this.vm_count);
        dest.writeInt(this.tss);
        dest.writeString(this.img_url);
        dest.writeString(this.animation_url);
        dest.writeInt(this.stay);
    }

    public static final Parcelable.Creator<FacePacketInfo> CREATOR = new Parcelable.Creator<FacePacketInfo>() {
        @Override
        public FacePacketInfo createFromParcel(Parcel source) {
            FacePacketInfo info = new FacePacketInfo();
            info.id = source.readInt();
            info.name = source.readString();
            info.vm_typeid = source.readInt();
            info.vm_count = source.readInt();
            info.tss = source.readInt();
            info.img_url = source.readString();
            info.animation_url = source.readString();
            info.stay = source.readInt();
            return info;
        }

        @Override
        public FacePacketInfo[] newArray(int size) {
            return new FacePacketInfo[size];
        }
    };
}
