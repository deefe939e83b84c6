/*
 * Describes one garage car entry, encoded to and decoded from a binary buffer and passed as a
 * Parcelable. marshall, unmarshall and size walk the same fourteen fields in the same order,
 * mixing 4-byte ints, single bytes and strings handled through PushHelper. size must predict
 * exactly what marshall writes, so a field added to one of the three has to be added to the others
 * at the same position. writeToParcel and CREATOR repeat that field order for the Android parcel
 * form.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GarageCarInfoV2 implements Marshallable, Parcelable {
    public int carId = 0;
    /**
     * String fields start as "" rather than null, so an instance that was never filled can still
     * be marshalled and sized, using empty strings.
     */
    public String carName = "";
    public int countDown = 0;//倒计时
    public String imgUrl = "";
    public String animationUrl = "";
    public int animationTss = 0;
    public int status = 0;
    public int vmTypeId = 0;
    public int vmCount = 0;
    public byte usableOrNot = 0;
    public byte isCurcar = 0;
    public String dynaicAnimationUrl = "";
    public byte version = 0;
    public String dynaicAnimationBanner = "";

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // This write order is the wire layout: carId, carName, countDown, imgUrl, animationUrl,
        // four ints, two flag bytes, dynaicAnimationUrl, the version byte, then
        // dynaicAnimationBanner.
        out.putInt(this.carId);
        PushHelper.marshallString(out, this.carName);
        out.putInt(this.countDown);
        PushHelper.marshallString(out, this.imgUrl);
        PushHelper.marshallString(out, this.animationUrl);
        out.putInt(this.animationTss);
        out.putInt(this.status);
        out.putInt(this.vmTypeId);
        out.putInt(this.vmCount);
        // These go out with put, taking one byte each rather than four, which size counts as 1 *
        // 2.
        out.put(this.usableOrNot);
        out.put(this.isCurcar);
        PushHelper.marshallString(out, this.dynaicAnimationUrl);
        out.put(this.version);
        PushHelper.marshallString(out, this.dynaicAnimationBanner);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inBuffer) throws InvalidProtocolData {
        // There is no underflow handling here. A short buffer throws the unchecked
        // BufferUnderflowException out of this method rather than InvalidProtocolData, and fields
        // read before the failure stay overwritten.
        this.carId = inBuffer.getInt();
        this.carName = PushHelper.readShortString(inBuffer);
        this.countDown = inBuffer.getInt();
        this.imgUrl = PushHelper.readShortString(inBuffer);
        this.animationUrl = PushHelper.readShortString(inBuffer);
        this.animationTss = inBuffer.getInt();
        this.status = inBuffer.getInt();
        this.vmTypeId = inBuffer.getInt();
        this.vmCount = inBuffer.getInt();
        this.usableOrNot = inBuffer.get();
        this.isCurcar = inBuffer.get();
        this.dynaicAnimationUrl = PushHelper.readShortString(inBuffer);
        this.version = inBuffer.get();
        this.dynaicAnimationBanner = PushHelper.readShortString(inBuffer);
    }

    @Override
    public int size() {
        // The fixed part is 4 + 4 + 4 * 4 = 24 bytes of ints plus 2 + 1 = 3 single bytes, so 27
        // bytes. PushHelper's reported size for each of the five strings is added on top.
        return 4/* carId */ + PushHelper.calcStringMarshallSize(carName)
                + 4/* countDown */
                + PushHelper.calcStringMarshallSize(imgUrl)
                + PushHelper.calcStringMarshallSize(animationUrl)
                + 4 * 4/* tss, status, vmTypeId, vmCount */
                + 1 * 2/* usableOrNot, isCurcar */
                + PushHelper.calcStringMarshallSize(dynaicAnimationUrl)
                + 1
                + PushHelper.calcStringMarshallSize(dynaicAnimationBanner);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("GarageCarInfoV2{");
        sb.append("carId=").append(carId);
        sb.append(", carName='").append(carName).append('\'');
        sb.append(", countDown=").append(countDown);
        sb.append(", imgUrl='").append(imgUrl).append('\'');
        // The animationUrl value is logged under the label animationSlowUrl, so search logs for
        // that label.
        sb.append(", animationSlowUrl='").append(animationUrl).append('\'');
        sb.append(", animationTss=").append(animationTss);
        sb.append(", status=").append(status);
        sb.append(", vmTypeId=").append(vmTypeId);
        sb.append(", vmCount=").append(vmCount);
        sb.append(", usableOrNot=").append(usableOrNot);
        sb.append(", isCurcar=").append(isCurcar);
        sb.append(", dynaicAnimationUrl='").append(dynaicAnimationUrl).append('\'');
        sb.append(", version=").append(version);
        sb.append(", dynaicAnimationBanner='").append(dynaicAnimationBanner).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must mirror createFromParcel field for field, including writeByte for the three
        // byte fields, because the parcel is read back by position only.
        dest.writeInt(this.carId);
        dest.writeString(this.carName);
        dest.writeInt(this.countDown);
        dest.writeString(this.imgUrl);
        dest.writeString(this.animationUrl);
        dest.writeInt(this.animationTss);
        dest.writeInt(this.status);
        dest.writeInt(this.vmTypeId);
        dest.writeInt(this.vmCount);
        dest.writeByte(this.usableOrNot);
        dest.writeByte(this.isCurcar);
        dest.writeString(this.dynaicAnimationUrl);
        dest.writeByte(this.version);
        dest.writeString(this.dynaicAnimationBanner);
    }

    public static final Parcelable.Creator<GarageCarInfoV2> CREATOR = new Parcelable.Creator<GarageCarInfoV2>() {
        @Override
        public GarageCarInfoV2 createFromParcel(Parcel source) {
            GarageCarInfoV2 info = new GarageCarInfoV2();
            info.carId = source.readInt();
            info.carName = source.readString();
            info.countDown = source.readInt();
            info.imgUrl = source.readString();
            info.animationUrl = source.readString();
            info.animationTss = source.readInt();
            info.status = source.readInt();
            info.vmTypeId = source.readInt();
            info.vmCount = source.readInt();
            info.usableOrNot = source.readByte();
            info.isCurcar = source.readByte();
            info.dynaicAnimationUrl = source.readString();
            info.version = source.readByte();
            info.dynaicAnimationBanner = source.readString();
            return info;
        }

        @Override
        public GarageCarInfoV2[] newArray(int size) {
            return new GarageCarInfoV2[size];
        }
    };
}
