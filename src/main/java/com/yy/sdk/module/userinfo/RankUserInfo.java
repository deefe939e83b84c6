/*
 * Holds one user's entry in a ranking: uid, nickname, avatar, signature, current and previous
 * rank, and a value. The wire encoding carries only the avatar object string, and unmarshall
 * derives mAvatar and mAvatarThumbnail from it through HttpHelpUtil. The Parcel encoding carries
 * all nine fields, including the derived avatars, in its own order of ints first and then strings.
 * The Parcel constructor must therefore read in exactly the order writeToParcel writes.
 */
package com.yy.sdk.module.userinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.httpdns.HttpHelpUtil;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RankUserInfo implements Marshallable, Parcelable {
    public static final Parcelable.Creator<RankUserInfo> CREATOR = new Parcelable.Creator<RankUserInfo>() {

        @Override // android.os.Parcelable.Creator
        public RankUserInfo createFromParcel(Parcel in) {
            return new RankUserInfo(in);
        }

        @Override // android.os.Parcelable.Creator
        public RankUserInfo[] newArray(int size) {
            return new RankUserInfo[size];
        }
    };
    /**
     * mAvatar and mAvatarThumbnail are not in the wire format. They are filled after unmarshall
     * and carried through the Parcel.
     */
    public String mAvatar = "";
    public String mAvatarObject = "";
    public String mAvatarThumbnail = "";
    public String mNickName = "";
    public int mRankNow = 0;
    public int mRankPrev = 0;
    public String mSignName = "";
    public int mUid = 0;
    public int mValue = 0;

    public RankUserInfo() {
    }

    private Pair<String, String> parseAvatar() {
        return HttpHelpUtil.parseUrlAndThumbPair(this.mAvatarObject);
    }

    /**
     * For example, now 2 and previously 7 gives -5.
     */
    public int getRankChangedSize() {
        return this.mRankNow - this.mRankPrev;
    }

    /**
     * True when the previous rank is 0, which is also its value on a newly built entry.
     */
    public boolean isFirstRank() {
        return this.mRankPrev == 0;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mUid);
        PushHelper.marshallString(out, this.mNickName);
        PushHelper.marshallString(out, this.mAvatarObject);
        PushHelper.marshallString(out, this.mSignName);
        out.putInt(this.mRankNow);
        out.putInt(this.mRankPrev);
        out.putInt(this.mValue);
        return out;
    }

    @Override
    public int size() {
        // Three encoded strings plus four 4-byte ints (uid, rankNow, rankPrev, value), matching
        // what marshall writes.
        return PushHelper.calcStringMarshallSize(this.mNickName) + 4 + PushHelper.calcStringMarshallSize(this.mAvatarObject) + PushHelper.calcStringMarshallSize(this.mSignName) + 4 + 4 + 4;
    }

    @Override
    public String toString() {
        return new StringBuilder("RankUserInfo : mUid = ").append(this.mUid).append(", mNickName = ").append(this.mNickName).append(", mAvatar = ").append(this.mAvatar).append(", mSignName = ").append(this.mSignName).append(", mRankNow = ").append(this.mRankNow).append(", mRankPrev = ").append(this.mRankPrev).toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.mUid = in.getInt();
        this.mNickName = PushHelper.readShortString(in);
        this.mAvatarObject = PushHelper.readShortString(in);
        this.mSignName = PushHelper.readShortString(in);
        this.mRankNow = in.getInt();
        this.mRankPrev = in.getInt();
        this.mValue = in.getInt();
        // This must run after mAvatarObject is read. A null first value keeps mAvatar as it was,
        // which is "" on a new instance. A null second value makes the thumbnail equal mAvatar.
        Pair<String, String> avatarPair = parseAvatar();
        this.mAvatar = avatarPair.first == null ? this.mAvatar : (String) avatarPair.first;
        this.mAvatarThumbnail = avatarPair.second != null ? (String) avatarPair.second : this.mAvatar;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mUid);
        dest.writeInt(this.mRankNow);
        dest.writeInt(this.mRankPrev);
        dest.writeInt(this.mValue);
        dest.writeString(this.mNickName);
        dest.writeString(this.mAvatarObject);
        dest.writeString(this.mSignName);
        dest.writeString(this.mAvatar);
        dest.writeString(this.mAvatarThumbnail);
    }

    public RankUserInfo(Parcel in) {
        this.mUid = in.readInt();
        this.mRankNow = in.readInt();
        this.mRankPrev = in.readInt();
        this.mValue = in.readInt();
        this.mNickName = in.readString();
        this.mAvatarObject = in.readString();
        this.mSignName = in.readString();
        this.mAvatar = in.readString();
        this.mAvatarThumbnail = in.readString();
    }
}
