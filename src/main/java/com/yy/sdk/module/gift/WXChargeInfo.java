/*
 * Holds seven text values for a charge request and carries them in two encodings: a byte-buffer
 * wire format through marshall, unmarshall and size, and an Android Parcel through writeToParcel
 * and CREATOR. Both encodings are positional and use one field order: appId, partnerId, prepayId,
 * packageValue, nonceStr, timeStamp, sign. Every reader must keep the order of its writer. size
 * must report exactly what marshall writes, because a caller sizes the buffer from it.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.util.CommonUtils;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class WXChargeInfo implements Marshallable, Parcelable, Serializable {
    /**
     * Parcels carry no field names, so CREATOR must read in the exact order writeToParcel writes;
     * swapping two lines on either side would put each value into the wrong field.
     */
    public static final Parcelable.Creator<WXChargeInfo> CREATOR = new Parcelable.Creator<WXChargeInfo>() {
        @Override // android.os.Parcelable.Creator
        public WXChargeInfo createFromParcel(Parcel parcel) {
            WXChargeInfo wxChargeInfo = new WXChargeInfo();
            wxChargeInfo.appId = parcel.readString();
            wxChargeInfo.partnerId = parcel.readString();
            wxChargeInfo.prepayId = parcel.readString();
            wxChargeInfo.packageValue = parcel.readString();
            wxChargeInfo.nonceStr = parcel.readString();
            wxChargeInfo.timeStamp = parcel.readString();
            wxChargeInfo.sign = parcel.readString();
            return wxChargeInfo;
        }

        @Override // android.os.Parcelable.Creator
        public WXChargeInfo[] newArray(int i) {
            // Returns an array of the requested length filled with nulls, as the
            // Parcelable.Creator contract requires.
            return new WXChargeInfo[i];
        }
    };
    /**
     * The fields are public and no constructor sets them, so any of them may still be null when
     * the object is marshalled, parcelled or printed.
     */
    public String appId;
    public String nonceStr;
    public String packageValue;
    public String partnerId;
    public String prepayId;
    public String sign;
    public String timeStamp;

    @Override // base.net.svc.proto.ProtoMarshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.appId);
        PushHelper.marshallString(byteBuffer, this.partnerId);
        PushHelper.marshallString(byteBuffer, this.prepayId);
        PushHelper.marshallString(byteBuffer, this.packageValue);
        PushHelper.marshallString(byteBuffer, this.nonceStr);
        PushHelper.marshallString(byteBuffer, this.timeStamp);
        PushHelper.marshallString(byteBuffer, this.sign);
        return byteBuffer;
    }

    @Override // base.net.svc.proto.ProtoMarshallable
    public int size() {
        // Sums the encoded size of all seven strings; the addition order differs from marshall,
        // but the total is the same, and the trailing + 0 adds nothing. A field added to marshall
        // must also be added here, or the buffer will come up short.
        return PushHelper.calcStringMarshallSize(this.sign) + PushHelper.calcStringMarshallSize(this.timeStamp) + PushHelper.calcStringMarshallSize(this.nonceStr) + PushHelper.calcStringMarshallSize(this.packageValue) + PushHelper.calcStringMarshallSize(this.prepayId) + PushHelper.calcStringMarshallSize(this.partnerId) + PushHelper.calcStringMarshallSize(this.appId) + 0;
    }

    @Override
    public String toString() {
        // Yields text such as WXChargeInfo{appId='a', partnerId='b', ..., sign='g'}; each call
        // appends one value, its closing quote and the label of the next field.
        StringBuilder builder = CommonUtils.newBuilderStr("WXChargeInfo{appId='");
        CommonUtils.appendValue(builder, this.appId, '\'', ", partnerId='");
        CommonUtils.appendValue(builder, this.partnerId, '\'', ", prepayId='");
        CommonUtils.appendValue(builder, this.prepayId, '\'', ", packageValue='");
        CommonUtils.appendValue(builder, this.packageValue, '\'', ", nonceStr='");
        CommonUtils.appendValue(builder, this.nonceStr, '\'', ", timeStamp='");
        CommonUtils.appendValue(builder, this.timeStamp, '\'', ", sign='");
        return CommonUtils.appendValueToString(builder, this.sign, '\'', '}');
    }

    @Override // base.net.svc.proto.ProtoMarshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.appId = PushHelper.readShortString(byteBuffer);
        this.partnerId = PushHelper.readShortString(byteBuffer);
        this.prepayId = PushHelper.readShortString(byteBuffer);
        this.packageValue = PushHelper.readShortString(byteBuffer);
        this.nonceStr = PushHelper.readShortString(byteBuffer);
        this.timeStamp = PushHelper.readShortString(byteBuffer);
        this.sign = PushHelper.readShortString(byteBuffer);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appId);
        parcel.writeString(this.partnerId);
        parcel.writeString(this.prepayId);
        parcel.writeString(this.packageValue);
        parcel.writeString(this.nonceStr);
        parcel.writeString(this.timeStamp);
        parcel.writeString(this.sign);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }
}
