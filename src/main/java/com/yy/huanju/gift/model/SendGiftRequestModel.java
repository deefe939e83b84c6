/*
 * Carries one gift-sending request (room, recipient uids, gift type and count, entrance and
 * payment bytes, extra string params, raw giftParam bytes, dispatch id and action) and lets it
 * cross component boundaries as an Android Parcelable. writeToParcel and the Parcel constructor
 * are a matched pair that must keep the same field order, since a Parcel stores no field names.
 * The copy constructor duplicates the recipient list and extras map but shares GiftInfo and the
 * giftParam array with its source. The no-arg constructor starts with empty collections, while the
 * nine-argument constructor keeps whatever list and map the caller passes.
 */
package com.yy.huanju.gift.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.sdk.module.gift.GiftInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.CommonUtils;

public class SendGiftRequestModel implements Parcelable {
    public static final byte ENTRANCE_PAINTED_GIFT = 3;
    public static final byte GIFT_PACKAGE_NOT_USE = 0;
    public static final byte MONEY_USE_DIAMOND = 1;

    /**
     * Android uses CREATOR to rebuild instances through the Parcel constructor below and to size
     * arrays of this type when unparcelling.
     */
    public static final Parcelable.Creator<SendGiftRequestModel> CREATOR = new Parcelable.Creator<SendGiftRequestModel>() {
        public SendGiftRequestModel createFromParcel(Parcel in) {
            return new SendGiftRequestModel(in);
        }

        public SendGiftRequestModel[] newArray(int size) {
            return new SendGiftRequestModel[size];
        }
    };
    private String dispatchId;
    /**
     * Null means no parameter bytes; it is sent as a zero-length array and read back as null, so
     * an empty array also comes back as null.
     */
    public byte[] giftParam;
    private int mGiftCount;
    private GiftInfo mGiftInfo;
    private int mGiftTypeId;
    private byte mEntrance;
    private Map<String, String> mExtraParams;
    private int mSendToUid;
    private List<Integer> mToUids;
    private long mRoomId;
    private int isRoomPkAssist;
    private byte usePackage;
    private byte useMoney;

    private int action;

    public int getAction() {
        return this.action;
    }

    public String getDispatchId() {
        return this.dispatchId;
    }

    public byte getEntrace() {
        return this.mEntrance;
    }

    public Map<String, String> getExtraParams() {
        return this.mExtraParams;
    }

    public int getGiftCount() {
        return this.mGiftCount;
    }

    public GiftInfo getGiftInfo() {
        return this.mGiftInfo;
    }

    public byte[] getGiftParam() {
        return this.giftParam;
    }

    public int getGiftTypeId() {
        return this.mGiftTypeId;
    }

    public int getIsRoomPkAssist() {
        return this.isRoomPkAssist;
    }

    public long getRoomId() {
        return this.mRoomId;
    }

    public int getSendToUid() {
        return this.mSendToUid;
    }

    public List<Integer> getToUids() {
        return this.mToUids;
    }

    public byte getUseMoney() {
        return this.useMoney;
    }

    public byte getUsePackage() {
        return this.usePackage;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public void setEntrace(byte entrace) {
        this.mEntrance = entrace;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.mExtraParams = extraParams;
    }

    public void setGiftCount(int giftCount) {
        this.mGiftCount = giftCount;
    }

    public void setGiftInfo(GiftInfo giftInfo) {
        this.mGiftInfo = giftInfo;
    }

    public void setGiftParam(byte[] giftParam) {
        this.giftParam = giftParam;
    }

    public void setGiftTypeId(int giftTypeId) {
        this.mGiftTypeId = giftTypeId;
    }

    public void setIsRoomPkAssist(int isRoomPkAssist) {
        this.isRoomPkAssist = isRoomPkAssist;
    }

    public void setRoomId(long roomId) {
        this.mRoomId = roomId;
    }

    public void setSendToUid(int sendToUid) {
        this.mSendToUid = sendToUid;
    }

    public void setToUids(List<Integer> toUids) {
        this.mToUids = toUids;
    }

    public void setUseMoney(byte useMoney) {
        this.useMoney = useMoney;
    }

    public void setUsePackage(byte usePackage) {
        this.usePackage = usePackage;
    }


    /**
     * Builds a one-line debug string of every field except giftParam; the action value and the
     * closing brace go to CommonUtils.appendIntCharTwo, whose return value is the result.
     */
    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("SendGiftRequestModel{mRoomId=");
        builder.append(this.mRoomId);
        builder.append(", mToUids=");
        builder.append(this.mToUids);
        builder.append(", mSendToUid=");
        builder.append(this.mSendToUid);
        builder.append(", mGiftTypeId=");
        builder.append(this.mGiftTypeId);
        builder.append(", mGiftCount=");
        builder.append(this.mGiftCount);
        builder.append(", mEntrance=");
        builder.append(this.mEntrance);
        builder.append(", usePackage=");
        builder.append(this.usePackage);
        builder.append(", useMoney=");
        builder.append(this.useMoney);
        builder.append(", isRoomPkAssist=");
        builder.append(this.isRoomPkAssist);
        builder.append(", mExtraParams=");
        builder.append(this.mExtraParams);
        builder.append(", mGiftInfo=");
        builder.append(this.mGiftInfo);
        builder.append(", dispatchId=");
        builder.append(this.dispatchId);
        builder.append(", action=");
        return CommonUtils.appendIntCharTwo(builder, this.action, '}');
    }

    /**
     * Field order here must match the Parcel constructor exactly; reordering or adding a field on
     * one side only shifts every later read.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mRoomId);
        dest.writeInt(this.mSendToUid);
        dest.writeInt(this.mGiftTypeId);
        dest.writeInt(this.mGiftCount);
        dest.writeByte(this.mEntrance);
        dest.writeByte(this.usePackage);
        dest.writeByte(this.useMoney);
        dest.writeInt(this.isRoomPkAssist);
        dest.writeParcelable(this.mGiftInfo, flags);
        dest.writeList(this.mToUids);
        dest.writeMap(this.mExtraParams);
        // A null array is swapped for an empty one so the length prefix is always written; the
        // reader allocates an array of that length before filling it.
        byte[] giftParam = this.giftParam;
        if (giftParam == null) {
            giftParam = new byte[0];
        }
        dest.writeInt(giftParam.length);
        dest.writeByteArray(giftParam);
        dest.writeString(this.dispatchId);
        dest.writeInt(this.action);
    }

    /**
     * Starts with empty, mutable recipient and extras collections so callers can add to them and
     * the copy constructor can copy them.
     */
    public SendGiftRequestModel() {
        this.mToUids = new ArrayList();
        this.mExtraParams = new HashMap();
    }

    /**
     * The new list and map mean edits to this copy's recipients or extras leave the source
     * untouched, while GiftInfo and giftParam still point at the source's objects. A source
     * holding a null list or map makes this throw NullPointerException.
     */
    public SendGiftRequestModel(SendGiftRequestModel model) {
        this.mRoomId = model.getRoomId();
        this.mSendToUid = model.getSendToUid();
        this.mGiftTypeId = model.getGiftTypeId();
        this.mGiftCount = model.getGiftCount();
        this.mEntrance = model.getEntrace();
        this.usePackage = model.getUsePackage();
        this.useMoney = model.getUseMoney();
        this.isRoomPkAssist = model.getIsRoomPkAssist();
        this.mGiftInfo = model.getGiftInfo();
        this.mToUids = new ArrayList(model.getToUids());
        this.mExtraParams = new HashMap(model.getExtraParams());
        this.giftParam = model.getGiftParam();
        this.dispatchId = model.getDispatchId();
        this.action = model.getAction();
    }

    /**
     * The int room id is widened to long and sendMethodType is stored as the entrance; the list
     * and map are kept by reference, and sendToUid, isRoomPkAssist, giftParam, dispatchId and
     * action stay at 0 or null.
     */
    public SendGiftRequestModel(int roomId, List<Integer> toUids, int giftTypeId, int giftCount, byte sendMethodType, byte usePackage, byte useMoney, Map<String, String> extraParams, GiftInfo giftInfo) {
        this.mRoomId = (long) roomId;
        this.mToUids = toUids;
        this.mGiftTypeId = giftTypeId;
        this.mGiftCount = giftCount;
        this.mEntrance = sendMethodType;
        this.usePackage = usePackage;
        this.useMoney = useMoney;
        this.mExtraParams = extraParams;
        this.mGiftInfo = giftInfo;
    }

    public SendGiftRequestModel(Parcel in) {
        this.mRoomId = in.readLong();
        this.mSendToUid = in.readInt();
        this.mGiftTypeId = in.readInt();
        this.mGiftCount = in.readInt();
        this.mEntrance = in.readByte();
        this.usePackage = in.readByte();
        this.useMoney = in.readByte();
        this.isRoomPkAssist = in.readInt();
        this.mGiftInfo = in.readParcelable(GiftInfo.class.getClassLoader());
        // readList and readMap add into an existing collection, so one is created before each
        // read.
        if (this.mToUids == null) {
            this.mToUids = new ArrayList();
        }
        in.readList(this.mToUids, Integer.class.getClassLoader());
        if (this.mExtraParams == null) {
            this.mExtraParams = new HashMap();
        }
        in.readMap(this.mExtraParams, null);
        // The length prefix written by writeToParcel sizes the array; a zero length, which is how
        // null was written, is turned back into null.
        this.giftParam = new byte[in.readInt()];
        in.readByteArray(this.giftParam);
        if (this.giftParam.length == 0) {
            this.giftParam = null;
        }
        this.dispatchId = in.readString();
        this.action = in.readInt();
    }

    /**
     * Returns 0, marking no file descriptors among the parcelled contents.
     */
    public int describeContents() {
        return 0;
    }
}
