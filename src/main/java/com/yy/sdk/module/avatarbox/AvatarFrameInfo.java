/*
 * Describes one avatar frame and lets it travel both in push-protocol binary form and as an
 * Android Parcel. Both forms write the fields in the same order: id, version, image URL, name,
 * expiry, animation URL, two flag bytes, activity text, then the extra string map. Each reader
 * must keep that order. equals and hashCode look only at id, name, image URL, expiry, activity
 * text and isUsed. Two frames that differ only in version, animation URL, isUsing or extras are
 * therefore equal.
 */
package com.yy.sdk.module.avatarbox;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class AvatarFrameInfo implements Marshallable, Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; readMap fills the extraMap that the
     * new instance already holds.
     */
    public static final Parcelable.Creator<AvatarFrameInfo> CREATOR = new Parcelable.Creator<AvatarFrameInfo>() {
        public AvatarFrameInfo createFromParcel(Parcel parcel) {
            AvatarFrameInfo avatarFrameInfo = new AvatarFrameInfo();
            avatarFrameInfo.avatarId = parcel.readInt();
            avatarFrameInfo.avatarVersion = parcel.readLong();
            avatarFrameInfo.imgUrl = parcel.readString();
            avatarFrameInfo.avatarName = parcel.readString();
            avatarFrameInfo.expireTime = parcel.readInt();
            avatarFrameInfo.animationUrl = parcel.readString();
            avatarFrameInfo.isUsed = parcel.readByte();
            avatarFrameInfo.isUsing = parcel.readByte();
            avatarFrameInfo.activityText = parcel.readString();
            parcel.readMap(avatarFrameInfo.extraMap, String.class.getClassLoader());
            return avatarFrameInfo;
        }

        public AvatarFrameInfo[] newArray(int size) {
            return new AvatarFrameInfo[size];
        }
    };
    /**
     * A new instance has empty strings and an empty map rather than null.
     */
    public String activityText = "";
    public String animationUrl = "";
    public int avatarId;
    public String avatarName = "";
    public long avatarVersion;
    public int expireTime;
    public Map<String, String> extraMap = new HashMap();
    public String imgUrl = "";
    public byte isUsed;
    public byte isUsing;

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AvatarFrameInfo.class != obj.getClass()) {
            return false;
        }
        AvatarFrameInfo avatarFrameInfo = (AvatarFrameInfo) obj;
        // TextUtils.equals treats two null strings as equal, so null and null match while null and
        // "" do not.
        if (this.avatarId != avatarFrameInfo.avatarId || !TextUtils.equals(this.avatarName, avatarFrameInfo.avatarName) || !TextUtils.equals(this.imgUrl, avatarFrameInfo.imgUrl) || this.expireTime != avatarFrameInfo.expireTime || !TextUtils.equals(this.activityText, avatarFrameInfo.activityText) || this.isUsed != avatarFrameInfo.isUsed) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same six fields as equals, each step multiplying by 31, and a null string adds
        // 0. With avatarId 1, every string null and the numbers 0, the result is 31*31*31*31*31 =
        // 28629151.
        int i = this.avatarId * 31;
        String str = this.avatarName;
        int i2 = 0;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.imgUrl;
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.expireTime) * 31;
        String str3 = this.activityText;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        // isUsed is a signed byte, so a negative flag lowers the sum.
        return ((hashCode2 + i2) * 31) + this.isUsed;
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.avatarId);
        byteBuffer.putLong(this.avatarVersion);
        PushHelper.marshallString(byteBuffer, this.imgUrl);
        PushHelper.marshallString(byteBuffer, this.avatarName);
        byteBuffer.putInt(this.expireTime);
        PushHelper.marshallString(byteBuffer, this.animationUrl);
        // Each flag takes exactly one byte, both in the binary form and in the Parcel.
        byteBuffer.put(this.isUsed);
        byteBuffer.put(this.isUsing);
        PushHelper.marshallString(byteBuffer, this.activityText);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    public int size() {
        // The constants 12, 4 and 2 match the byte counts of avatarId plus avatarVersion (4 + 8),
        // expireTime (4), and the two flag bytes. The strings and the map add their own marshalled
        // sizes.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcStringMarshallSize(this.activityText) + CommonUtils.computeLengthSum(this.animationUrl, CommonUtils.computeLengthSum(this.avatarName, PushHelper.calcStringMarshallSize(this.imgUrl) + 12, 4), 2);
    }

    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("AvatarFrameInfo{avatarId=");
        newBuilderStr.append(this.avatarId);
        newBuilderStr.append(", avatarName='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.avatarName, '\'', ", imgUrl='");
        CommonUtils.appendStrCharStr(newBuilderStr, this.imgUrl, '\'', ", expireTime=");
        // The expiry is printed as an unsigned 32-bit value, so -1 prints as 4294967295.
        newBuilderStr.append(((long) this.expireTime) & 4294967295L);
        newBuilderStr.append(", isUsed=");
        newBuilderStr.append(this.isUsed);
        newBuilderStr.append(", isUsing=");
        newBuilderStr.append(this.isUsing);
        newBuilderStr.append(", activityText=");
        return CommonUtils.appendStrCharToString(newBuilderStr, this.activityText, '}');
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        this.avatarId = byteBuffer.getInt();
        this.avatarVersion = byteBuffer.getLong();
        // readShortString is the reader for the strings that marshall writes with marshallString;
        // the read order must mirror marshall.
        this.imgUrl = PushHelper.readShortString(byteBuffer);
        this.avatarName = PushHelper.readShortString(byteBuffer);
        this.expireTime = byteBuffer.getInt();
        this.animationUrl = PushHelper.readShortString(byteBuffer);
        this.isUsed = byteBuffer.get();
        this.isUsing = byteBuffer.get();
        this.activityText = PushHelper.readShortString(byteBuffer);
        // Entries are read into the existing extraMap as String keys and values.
        PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.avatarId);
        parcel.writeLong(this.avatarVersion);
        parcel.writeString(this.imgUrl);
        parcel.writeString(this.avatarName);
        parcel.writeInt(this.expireTime);
        parcel.writeString(this.animationUrl);
        parcel.writeByte(this.isUsed);
        parcel.writeByte(this.isUsing);
        parcel.writeString(this.activityText);
        // writeMap pairs with the readMap call in CREATOR, which is the last read there.
        parcel.writeMap(this.extraMap);
    }
}
