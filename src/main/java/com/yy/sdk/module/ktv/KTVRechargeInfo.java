/*
 * Holds one recharge option (id, description, time, cost, two image URLs and a type) and converts
 * it to and from a binary ByteBuffer form and an Android Parcel. The binary and Parcel forms both
 * use the same field order: rechargeId, rechargeDesc, time, cost, imgUrl, imgUrlSelected, type.
 * size reports how many bytes marshall will write, so it must change whenever a field is added,
 * removed or retyped. A field change means editing marshall, unmarshall, size, writeToParcel and
 * CREATOR together.
 */
package com.yy.sdk.module.ktv;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KTVRechargeInfo implements Marshallable, Parcelable {
    /**
     * Rebuilds an instance by reading the Parcel in exactly the order writeToParcel writes it.
     * Parcels carry no field tags, so any mismatch shifts every later value into the wrong field.
     */
    public static final Creator<KTVRechargeInfo> CREATOR = new Creator<KTVRechargeInfo>() {
        public KTVRechargeInfo createFromParcel(Parcel parcel) {
            KTVRechargeInfo kTVRechargeInfo = new KTVRechargeInfo();
            kTVRechargeInfo.rechargeId = parcel.readInt();
            kTVRechargeInfo.rechargeDesc = parcel.readString();
            kTVRechargeInfo.time = parcel.readInt();
            kTVRechargeInfo.cost = parcel.readInt();
            kTVRechargeInfo.imgUrl = parcel.readString();
            kTVRechargeInfo.imgUrlSelected = parcel.readString();
            kTVRechargeInfo.type = parcel.readInt();
            return kTVRechargeInfo;
        }

        public KTVRechargeInfo[] newArray(int i) {
            return new KTVRechargeInfo[i];
        }
    };
    /**
     * All fields start at zero or an empty string, so a new instance can be marshalled or
     * parcelled without any string being null.
     */
    public int cost = 0;
    public String imgUrl = "";
    public String imgUrlSelected = "";
    public String rechargeDesc = "";
    public int rechargeId = 0;
    public int time = 0;
    public int type = 0;

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.rechargeId);
        PushHelper.marshallString(byteBuffer, this.rechargeDesc);
        byteBuffer.putInt(this.time);
        byteBuffer.putInt(this.cost);
        PushHelper.marshallString(byteBuffer, this.imgUrl);
        PushHelper.marshallString(byteBuffer, this.imgUrlSelected);
        byteBuffer.putInt(this.type);
        return byteBuffer;
    }

    public int size() {
        // The three 4-byte terms cover three of the four int fields. The rechargeDesc term is its
        // marshalled length as computed by PushHelper.
        int sizeOfString = PushHelper.calcStringMarshallSize(this.rechargeDesc) + 4 + 4 + 4;
        int sizeOfString2 = PushHelper.calcStringMarshallSize(this.imgUrl) + sizeOfString;
        // imgUrlSelected and the last 4-byte int are added here. The total must match the bytes
        // marshall writes.
        return CommonUtils.computeLengthSum(this.imgUrlSelected, sizeOfString2, 4);
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("KTVRechargeInfo{rechargeId=");
        newBuilderStr.append(this.rechargeId);
        newBuilderStr.append(", rechargeDesc='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.rechargeDesc, '\'', ", time=");
        newBuilderStr.append(this.time);
        newBuilderStr.append(", cost=");
        newBuilderStr.append(this.cost);
        newBuilderStr.append(", imgUrl='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.imgUrl, '\'', ", imgUrlSelected='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.imgUrlSelected, '\'', ", type=");
        return CommonUtils.appendIntCharTwo(newBuilderStr, this.type, '}');
    }

    /**
     * Reads fields in the same order marshall writes them. A buffer that ends early makes getInt
     * throw BufferUnderflowException, which this method does not wrap.
     */
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.rechargeId = byteBuffer.getInt();
        this.rechargeDesc = PushHelper.readShortString(byteBuffer);
        this.time = byteBuffer.getInt();
        this.cost = byteBuffer.getInt();
        this.imgUrl = PushHelper.readShortString(byteBuffer);
        this.imgUrlSelected = PushHelper.readShortString(byteBuffer);
        this.type = byteBuffer.getInt();
    }

    /**
     * Returns 0 because the Parcel form holds only ints and strings and no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.rechargeId);
        parcel.writeString(this.rechargeDesc);
        parcel.writeInt(this.time);
        parcel.writeInt(this.cost);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.imgUrlSelected);
        parcel.writeInt(this.type);
    }
}
