/*
 * Holds the frame that a given uid is currently using. An instance is built from a wire buffer,
 * from a Parcel, or by copying an AvatarFrameInfo together with a uid. Both the wire and Parcel
 * forms write uid, avatarId, avatarVersion, imgUrl, expireTime, animationUrl and extraMap in that
 * order, and each reader depends on that order. equals and hashCode look only at uid, avatarId,
 * imgUrl and animationUrl, so two instances that differ only in version, expiry or extraMap
 * compare equal.
 */
package com.yy.sdk.module.avatarbox;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UsingAvatarFrameInfo implements Marshallable, Parcelable {
    public static final Creator<UsingAvatarFrameInfo> CREATOR = new FrameInfoCreator();
    public String animationUrl;
    public int avatarId;
    public long avatarVersion;
    public int expireTime;
    public Map<String, String> extraMap = new HashMap();
    public String imgUrl = "";
    public int uid;

    static class FrameInfoCreator implements Creator<UsingAvatarFrameInfo> {
        FrameInfoCreator() {
        }

        @Override
        public UsingAvatarFrameInfo createFromParcel(Parcel source) {
            UsingAvatarFrameInfo result = new UsingAvatarFrameInfo();
            result.uid = source.readInt();
            result.avatarId = source.readInt();
            result.avatarVersion = source.readLong();
            result.imgUrl = source.readString();
            result.expireTime = source.readInt();
            result.animationUrl = source.readString();
            // Entries go into the map created by the field initializer, read with String's class
            // loader.
            source.readMap(result.extraMap, String.class.getClassLoader());
            return result;
        }

        @Override
        public UsingAvatarFrameInfo[] newArray(int size) {
            return new UsingAvatarFrameInfo[size];
        }
    }

    public UsingAvatarFrameInfo() {
    }

    /**
     * Sets uid and copies five fields from frameInfo. extraMap keeps its empty initial map, and
     * animationUrl may be null if frameInfo's is null.
     */
    public UsingAvatarFrameInfo(int uid, @NonNull AvatarFrameInfo frameInfo) {
        this.uid = uid;
        this.avatarId = frameInfo.avatarId;
        this.avatarVersion = frameInfo.avatarVersion;
        this.imgUrl = frameInfo.imgUrl;
        this.expireTime = frameInfo.expireTime;
        this.animationUrl = frameInfo.animationUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || UsingAvatarFrameInfo.class != o.getClass()) {
            return false;
        }
        UsingAvatarFrameInfo frameInfo = (UsingAvatarFrameInfo) o;
        // TextUtils.equals treats two null strings as equal, which matches hashCode using 0 for a
        // null string.
        if (this.uid != frameInfo.uid || this.avatarId != frameInfo.avatarId || !TextUtils.equals(this.imgUrl, frameInfo.imgUrl) || !TextUtils.equals(this.animationUrl, frameInfo.animationUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Folds the same four fields that equals compares, using the multiplier 31, and reuses
        // hashCode2 as a temporary. For uid 1, avatarId 2 and both strings null:
        // ((1*31+2)*31+0)*31+0 = 31713.
        int hashCode2 = ((this.uid * 31) + this.avatarId) * 31;
        if (this.imgUrl == null) {
            hashCode = 0;
        } else {
            hashCode = this.imgUrl.hashCode();
        }
        hashCode = (hashCode2 + hashCode) * 31;
        if (this.animationUrl == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.animationUrl.hashCode();
        }
        return hashCode + hashCode2;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.avatarId);
        out.putLong(this.avatarVersion);
        PushHelper.marshallString(out, this.imgUrl);
        out.putInt(this.expireTime);
        PushHelper.marshallString(out, this.animationUrl);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        // 16 matches the bytes of uid, avatarId and avatarVersion written before imgUrl, and 4
        // matches the expireTime written after it. animationUrl and extraMap are sized through
        // PushHelper.
        return ((CommonUtils.computeLengthSum(this.imgUrl, 16, 4) + PushHelper.calcStringMarshallSize(this.animationUrl)) + PushHelper.calcMapMarshallSize(this.extraMap)) + 0;
    }

    @Override
    public String toString() {
        // uid and expireTime are masked with 4294967295L so they print as unsigned 32-bit values.
        // For example, a uid stored as -1 prints as 4294967295.
        StringBuilder sb = CommonUtils.newBuilderStr("UsingAvatarFrameInfo{uid=").append(((long) this.uid) & 4294967295L).append(", avatarId=").append(this.avatarId).append(", imgUrl='");
        CommonUtils.appendStrCharStr(sb, this.imgUrl, '\'', ", expireTime=");
        return CommonUtils.appendStrChar(sb.append(((long) this.expireTime) & 4294967295L).append(", animationUrl="), this.animationUrl, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inBuf) throws InvalidProtocolData {
        this.uid = inBuf.getInt();
        this.avatarId = inBuf.getInt();
        this.avatarVersion = inBuf.getLong();
        this.imgUrl = PushHelper.readShortString(inBuf);
        this.expireTime = inBuf.getInt();
        this.animationUrl = PushHelper.readShortString(inBuf);
        PushHelper.unmarshallMap(inBuf, this.extraMap, String.class, String.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.avatarId);
        dest.writeLong(this.avatarVersion);
        dest.writeString(this.imgUrl);
        dest.writeInt(this.expireTime);
        dest.writeString(this.animationUrl);
        dest.writeMap(this.extraMap);
    }
}
