/*
 * Describes one mall avatar frame listing and moves it through two encodings: marshall and
 * unmarshall for a wire ByteBuffer, and writeToParcel with CREATOR for an Android Parcel. Both
 * encodings handle the same eighteen fields in the same order, and each reader mirrors its writer
 * field for field. Adding or reordering a field therefore means changing marshall, unmarshall,
 * size, writeToParcel and createFromParcel together. String fields start as empty strings and
 * extraInfo as an empty map, so a fresh instance has no null fields.
 */
package com.yy.sdk.module.avatarbox;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.misc.AppUtils;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class MallAvatarFrameST implements Marshallable, Parcelable {
    public static final byte AVATAR_OFF_SHELF = (byte) 0;
    public static final byte AVATAR_ON_SHELF = (byte) 1;
    public static final Creator<MallAvatarFrameST> CREATOR = new FrameCreator();
    public static final boolean ENABLE_ANIMATION_IMAGE = false;
    public static final int INVALID_AVATAR_ID = 0;
    public String activityText = "";
    public int avatarId;
    public String avatarName = "";
    public int discountEndTime;
    public int discountStartTime;
    public int discountVmCount;
    public Map<String, String> extraInfo = new HashMap();
    public String imgCoverUrl = "";
    public String imgUrl = "";
    public byte isNew;
    public int remainNum;
    public int saleEndDate;
    public int saleStartDate;
    public byte status;
    public byte type;
    public int validity;
    public int vmCount;
    public byte vmTypeId;

    /**
     * Rebuilds an instance from a Parcel by reading the fields in exactly the order that
     * writeToParcel writes them.
     */
    static class FrameCreator implements Creator<MallAvatarFrameST> {
        FrameCreator() {
        }

        @Override
        public MallAvatarFrameST createFromParcel(Parcel source) {
            MallAvatarFrameST item = new MallAvatarFrameST();
            item.avatarId = source.readInt();
            item.isNew = source.readByte();
            item.saleStartDate = source.readInt();
            item.saleEndDate = source.readInt();
            item.type = source.readByte();
            item.vmTypeId = source.readByte();
            item.avatarName = source.readString();
            item.remainNum = source.readInt();
            item.vmCount = source.readInt();
            item.validity = source.readInt();
            item.status = source.readByte();
            item.discountVmCount = source.readInt();
            item.discountStartTime = source.readInt();
            item.discountEndTime = source.readInt();
            item.imgUrl = source.readString();
            item.imgCoverUrl = source.readString();
            item.activityText = source.readString();
            // readMap fills the HashMap already created by the field initializer instead of
            // assigning a new one, so entries land in an empty map.
            source.readMap(item.extraInfo, null);
            return item;
        }

        @Override
        public MallAvatarFrameST[] newArray(int size) {
            return new MallAvatarFrameST[size];
        }
    }

    /**
     * Both discount bounds must be nonzero and different before AppUtils.isOrderedPair(start, end)
     * is consulted. For example, start 100 with end 100 returns false before that call, and so
     * does either bound being 0.
     */
    public boolean isOnDiscount() {
        if (this.discountStartTime == 0 || this.discountEndTime == 0 || this.discountStartTime == this.discountEndTime) {
            return false;
        }
        if (AppUtils.isOrderedPair(this.discountStartTime, this.discountEndTime)) {
            return true;
        }
        return false;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.avatarId);
        out.put(this.isNew);
        out.putInt(this.saleStartDate);
        out.putInt(this.saleEndDate);
        out.put(this.type);
        out.put(this.vmTypeId);
        PushHelper.marshallString(out, this.avatarName);
        out.putInt(this.remainNum);
        out.putInt(this.vmCount);
        out.putInt(this.validity);
        out.put(this.status);
        out.putInt(this.discountVmCount);
        out.putInt(this.discountStartTime);
        out.putInt(this.discountEndTime);
        PushHelper.marshallString(out, this.imgUrl);
        PushHelper.marshallString(out, this.imgCoverUrl);
        PushHelper.marshallString(out, this.activityText);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // 40 is the fixed-width part of the encoding: nine 4-byte ints (avatarId, the two sale
        // dates, remainNum, vmCount, validity, discountVmCount and the two discount times) make 36
        // bytes. The four single bytes (isNew, type, vmTypeId, status) bring it to 40.
        return ((((PushHelper.calcStringMarshallSize(this.avatarName) + 40) + PushHelper.calcStringMarshallSize(this.imgUrl)) + PushHelper.calcStringMarshallSize(this.imgCoverUrl)) + PushHelper.calcStringMarshallSize(this.activityText)) + PushHelper.calcMapMarshallSize(this.extraInfo);
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("MallAvatarFrameST{avatarId=").append(this.avatarId).append(",avatarName=").append(this.avatarName).append(",vmTypeId=").append(this.vmTypeId).append(",vmCount=").append(this.vmCount).append(",validity=").append(this.validity).append(",remainNum=").append(this.remainNum).append(",imgCoverUrl='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.imgCoverUrl, '\'', ",saleStartDate=");
        newBuilderStr.append(this.saleStartDate).append(",saleEndDate=").append(this.saleEndDate).append(",type=").append(this.type).append(",status=").append(this.status);
        return CommonUtils.appendMapStr(newBuilderStr.append(",isNew=").append(this.isNew).append(",discountVmCount=").append(this.discountVmCount).append(",discountStartTime=").append(this.discountStartTime).append(",discountEndTime=").append(this.discountEndTime).append(",extraInfo="), this.extraInfo, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.avatarId = in.getInt();
            this.isNew = in.get();
            this.saleStartDate = in.getInt();
            this.saleEndDate = in.getInt();
            this.type = in.get();
            this.vmTypeId = in.get();
            this.avatarName = PushHelper.readShortString(in);
            this.remainNum = in.getInt();
            this.vmCount = in.getInt();
            this.validity = in.getInt();
            this.status = in.get();
            this.discountVmCount = in.getInt();
            this.discountStartTime = in.getInt();
            this.discountEndTime = in.getInt();
            this.imgUrl = PushHelper.readShortString(in);
            this.imgCoverUrl = PushHelper.readShortString(in);
            this.activityText = PushHelper.readShortString(in);
            PushHelper.unmarshallMap(in, this.extraInfo, String.class, String.class);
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
        dest.writeInt(this.avatarId);
        dest.writeByte(this.isNew);
        dest.writeInt(this.saleStartDate);
        dest.writeInt(this.saleEndDate);
        dest.writeByte(this.type);
        dest.writeByte(this.vmTypeId);
        dest.writeString(this.avatarName);
        dest.writeInt(this.remainNum);
        dest.writeInt(this.vmCount);
        dest.writeInt(this.validity);
        dest.writeByte(this.status);
        dest.writeInt(this.discountVmCount);
        dest.writeInt(this.discountStartTime);
        dest.writeInt(this.discountEndTime);
        dest.writeString(this.imgUrl);
        dest.writeString(this.imgCoverUrl);
        dest.writeString(this.activityText);
        dest.writeMap(this.extraInfo);
    }
}
