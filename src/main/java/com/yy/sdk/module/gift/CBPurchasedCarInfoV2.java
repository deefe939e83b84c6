/*
 * Holds one purchased car's data and serializes it in two ways: marshall and unmarshall use a
 * ByteBuffer wire layout, while writeToParcel and CREATOR use an Android Parcel. Both forms carry
 * the same fields in the same order, and size must equal the byte count marshall writes.
 * CBPurchasedCarInfoV3 repeats this layout as its prefix and appends its own fields, so any change
 * to the layout here has to be mirrored there.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Still the base class of CBPurchasedCarInfoV3, which overrides marshall, size, unmarshall and
 * writeToParcel.
 */
@Deprecated
public class CBPurchasedCarInfoV2 implements Marshallable, Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one side
     * but not the other shifts every later read.
     */
    public static final Creator<CBPurchasedCarInfoV2> CREATOR = new Creator<CBPurchasedCarInfoV2>() {
        public CBPurchasedCarInfoV2 createFromParcel(Parcel in) {
            CBPurchasedCarInfoV2 carInfo = new CBPurchasedCarInfoV2();
            carInfo.carId = in.readInt();
            carInfo.carName = in.readString();
            carInfo.vmTypeId = in.readInt();
            carInfo.vmCount = in.readInt();
            carInfo.validity = in.readInt();
            carInfo.imgUrl = in.readString();
            carInfo.animationUrl = in.readString();
            carInfo.animationTss = in.readInt();
            carInfo.saleDate = in.readInt();
            carInfo.groupId = in.readInt();
            carInfo.status = in.readInt();
            carInfo.dynaicAnimationUrl = in.readString();
            carInfo.version = in.readByte();
            carInfo.dynaicAnimationBanner = in.readString();
            return carInfo;
        }

        public CBPurchasedCarInfoV2[] newArray(int size) {
            return new CBPurchasedCarInfoV2[size];
        }
    };
    /**
     * Every field starts at zero or the empty string, so a new instance marshalls defined values
     * until fields are assigned.
     */
    public int animationTss = 0;
    public String animationUrl = "";
    public int carId = 0;
    public String carName = "";
    public int groupId = 0;
    public String imgUrl = "";
    public String dynaicAnimationUrl = "";

    public String dynaicAnimationBanner = "";
    public int saleDate = 0;
    public int status = 0;
    public int validity = 0;
    public byte version = 0;
    public int vmCount = 0;
    public int vmTypeId = 0;

    public CBPurchasedCarInfoV2() {
    }

    /**
     * Wire order is carId, carName, vmTypeId, vmCount, validity, imgUrl, animationUrl,
     * animationTss, saleDate, groupId, status, dynaicAnimationUrl, version, dynaicAnimationBanner,
     * and unmarshall must read the fields in that same order.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.carId);
        PushHelper.marshallString(out, this.carName);
        out.putInt(this.vmTypeId);
        out.putInt(this.vmCount);
        out.putInt(this.validity);
        PushHelper.marshallString(out, this.imgUrl);
        PushHelper.marshallString(out, this.animationUrl);
        out.putInt(this.animationTss);
        out.putInt(this.saleDate);
        out.putInt(this.groupId);
        out.putInt(this.status);
        PushHelper.marshallString(out, this.dynaicAnimationUrl);
        // version goes out as one byte, which is why size counts it as 1 rather than 4.
        out.put(this.version);
        PushHelper.marshallString(out, this.dynaicAnimationBanner);
        return out;
    }

    /**
     * size equals the bytes marshall writes: 8 ints (32 bytes) plus 1 version byte = 33, plus
     * each string's encoded size. The fixed bytes are spread over the computeLengthSum calls as
     * 4+12, 16 and 1.
     */
    public int size() {
        // The fixed amounts passed in add up to 4 + 12 + 16 + 1 = 33, so with all five strings
        // empty the result is 33 plus five times the encoded size of an empty string.
        int size = CommonUtils.computeLengthSum(this.carName, 4, 12);
        size = PushHelper.calcStringMarshallSize(this.imgUrl) + size;
        size = CommonUtils.computeLengthSum(this.animationUrl, size, 16);
        size = CommonUtils.computeLengthSum(this.dynaicAnimationUrl, size, 1);
        return PushHelper.calcStringMarshallSize(this.dynaicAnimationBanner) + size;
    }

    /**
     * Builds a single-line debug string, wrapping each string field in single quotes and closing
     * with '}'.
     */
    public String toString() {
        StringBuilder append = CommonUtils.newBuilderStr("CBPurchasedCarInfoV2{carId=");
        append.append(this.carId);
        append.append(", carName='");
        CommonUtils.appendStrCharStr(append, this.carName, '\'', ", vmTypeId=");
        append.append(this.vmTypeId);
        append.append(", vmCount=")
                .append(this.vmCount);
        append.append(", validity=")
                .append(this.validity);
        append.append(", imgUrl='");
        CommonUtils.appendStrCharStr(append, this.imgUrl, '\'', ", animationSlowUrl='");
        CommonUtils.appendStrCharStr(append, this.animationUrl, '\'', ", animationTss=");
        append.append(this.animationTss);
        append.append(", saleDate=")
                .append(this.saleDate);
        append.append(", groupId=")
                .append(this.groupId);
        append.append(", status=")
                .append(this.status);
        append.append(", dynaicAnimationUrl='");
        CommonUtils.appendStrCharStr(append, this.dynaicAnimationUrl, '\'', ", version=");
        return CommonUtils.appendStrChars(append.append(this.version).append(", dynaicAnimationBanner='"),
                this.dynaicAnimationBanner, '\'', '}');
    }

    /**
     * Reads back what marshall wrote, field for field. A get or getInt past the end of the buffer
     * throws ByteBuffer's BufferUnderflowException, which is not converted to InvalidProtocolData
     * here, unlike the V3 override.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.carId = in.getInt();
        this.carName = PushHelper.readShortString(in);
        this.vmTypeId = in.getInt();
        this.vmCount = in.getInt();
        this.validity = in.getInt();
        this.imgUrl = PushHelper.readShortString(in);
        this.animationUrl = PushHelper.readShortString(in);
        this.animationTss = in.getInt();
        this.saleDate = in.getInt();
        this.groupId = in.getInt();
        this.status = in.getInt();
        this.dynaicAnimationUrl = PushHelper.readShortString(in);
        // One byte, mirroring out.put in marshall.
        this.version = in.get();
        this.dynaicAnimationBanner = PushHelper.readShortString(in);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Same order that CREATOR reads, with version written by writeByte and read back by readByte.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.carId);
        dest.writeString(this.carName);
        dest.writeInt(this.vmTypeId);
        dest.writeInt(this.vmCount);
        dest.writeInt(this.validity);
        dest.writeString(this.imgUrl);
        dest.writeString(this.animationUrl);
        dest.writeInt(this.animationTss);
        dest.writeInt(this.saleDate);
        dest.writeInt(this.groupId);
        dest.writeInt(this.status);
        dest.writeString(this.dynaicAnimationUrl);
        dest.writeByte(this.version);
        dest.writeString(this.dynaicAnimationBanner);
    }
}
