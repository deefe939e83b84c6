/*
 * Carries a car gift sent from one uid to another: car id, app, send time, virtual item type and
 * count, car name, image URL and group id. It can be encoded and decoded both on the wire and as a
 * Parcel. All four paths use one field order: seven ints, carName, imgUrl, then groupId. Any
 * change to the layout has to be made in marshall, size, unmarshall, writeToParcel and CREATOR
 * together.
 */
package com.yy.sdk.protocol.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ReceiveCarGiftNotification implements Marshallable, Parcelable {
    /**
     * A static message type number shared by every instance, not a per-message value.
     */
    public static final int uri = 739721;
    //赠送者uid
    public int fromUid      = 0;
    //接收者uid
    public int giveUid      = 0;
    public int appId        = 0;
    public int carId        = 0;
    public int sendTime     = 0;
    public int vmTypeId     = 0;
    public int vmCount      = 0;
    public String carName  = "";
    public String imgUrl    = "";
    public int groupId = 0;

    /**
     * The write order must match unmarshall and the byte count in size().
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.fromUid);
        out.putInt(this.giveUid);
        out.putInt(this.appId);
        out.putInt(this.carId);
        out.putInt(this.sendTime);
        out.putInt(this.vmTypeId);
        out.putInt(this.vmCount);
        PushHelper.marshallString(out, this.carName);
        PushHelper.marshallString(out, this.imgUrl);
        out.putInt(this.groupId);
        return out;
    }

    public int size() {
        // The 28 is the seven leading 4-byte ints and the trailing 4 is groupId, so the total is
        // 32 plus both string sizes as the helper reports them.
        return PushHelper.calcStringMarshallSize(this.carName) + 28 + PushHelper.calcStringMarshallSize(this.imgUrl) + 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReceiveCarGiftNotification{fromUid=");
        sb.append(this.fromUid);
        sb.append(", giveUid=");
        sb.append(this.giveUid);
        sb.append(", appId=");
        sb.append(this.appId);
        sb.append(", carId=");
        sb.append(this.carId);
        sb.append(", sendTime=");
        sb.append(this.sendTime);
        sb.append(", vmTypeId=");
        sb.append(this.vmTypeId);
        sb.append(", vmCount=");
        sb.append(this.vmCount);
        sb.append(", carName='");
        sb.append(carName).append('\'').append(", imgUrl='");
        sb.append(imgUrl).append('\'').append(", groupId=");
        sb.append(this.groupId);
        sb.append('}');
        return sb.toString();
    }

    /**
     * A short buffer becomes InvalidProtocolData, and fields read before the failure keep their
     * new values.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.fromUid = in.getInt();
            this.giveUid = in.getInt();
            this.appId = in.getInt();
            this.carId = in.getInt();
            this.sendTime = in.getInt();
            this.vmTypeId = in.getInt();
            this.vmCount = in.getInt();
            this.carName = PushHelper.readShortString(in);
            this.imgUrl = PushHelper.readShortString(in);
            this.groupId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * This uses the same order as the wire layout; CREATOR reads fields back in this exact
     * sequence.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.fromUid);
        dest.writeInt(this.giveUid);
        dest.writeInt(this.appId);
        dest.writeInt(this.carId);
        dest.writeInt(this.sendTime);
        dest.writeInt(this.vmTypeId);
        dest.writeInt(this.vmCount);
        dest.writeString(this.carName);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.groupId);
    }

    public static final Creator<ReceiveCarGiftNotification> CREATOR = new Creator() {
        @Override
        public ReceiveCarGiftNotification createFromParcel(Parcel source) {
            // Builds the object through the no-arg constructor and sets each field directly, since
            // there is no Parcel constructor.
            ReceiveCarGiftNotification data = new ReceiveCarGiftNotification();
            data.fromUid = source.readInt();
            data.giveUid = source.readInt();
            data.appId = source.readInt();
            data.carId = source.readInt();
            data.sendTime = source.readInt();
            data.vmTypeId = source.readInt();
            data.vmCount = source.readInt();
            data.carName = source.readString();
            data.imgUrl = source.readString();
            data.groupId = source.readInt();
            return data;
        }

        @Override
        public ReceiveCarGiftNotification[] newArray(int size) {
            return new ReceiveCarGiftNotification[size];
        }
    };
}
