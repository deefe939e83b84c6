/*
 * Holds a user's profile as exchanged with the server, encodable for the wire protocol, for Parcel
 * IPC and through Serializable. Fixed attributes are ints and strings, and further attributes sit
 * in mStringMap under the STRING_MAP_* keys. fromContactInfoStruct fills an instance from a local
 * contact record. The wire and Parcel forms write the same fields in the same order: uid, sex,
 * age, nickname, avatar, height, play interest, interest, signature, settle, image urls, then the
 * map. Each reader must keep that order.
 */
package com.yy.sdk.module.userinfo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;

import net.renvatec.marshall.Marshallable;

import app.httpdns.HttpHelpUtil;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserExtraInfo implements Marshallable, Parcelable, Serializable {
    /**
     * Most constants name keys in mStringMap. The ones ending in _VALUE, and STATUS_REPORT, hold
     * values "1" or "0" rather than key names.
     */
    public static final String STRING_MAP_ADD_FRIEND_TIME_FLAG = "addTs";
    public static final String STRING_MAP_ALBUM_TOKEN = "album_token";
    public static final String STRING_MAP_HELLOID = "helloid";
    public static final String STRING_MAP_HOME_PAGE = "homepage";
    public static final String STRING_MAP_IMG_VERSION = "img_version";
    public static final String STRING_MAP_IS_MOE_NEW = "new_user_label";
    public static final String STRING_MAP_IS_OFFICIAL = "is_official";
    public static final String STRING_MAP_REGISTER_MODE = "register_mode";
    public static final String STRING_MAP_REGISTER_TIME = "register_time";
    public static final String STRING_MAP_REMARK_FLAG = "remark_flag";
    public static final String STRING_MAP_SPECIAL_FOLLOW_FLAG = "specfollow";
    public static final String STRING_MAP_SPECIAL_FOLLOW_VALUE = "1";
    public static final String STRING_MAP_STATUS = "warning_code";
    public static final String STRING_MAP_STATUS_REPORT = "1";
    public static final String STRING_MAP_STRONG_POINT = "strong_point";
    public static final String STRING_MAP_UN_SPECIAL_FOLLOW_VALUE = "0";
    public static final String STRING_MAP_WARNING_MESSAGE = "warning_msg";
    public static final String STRING_MAP_YY_GOT_POINT = "got_point";
    public static final String STRING_MAP_YY_PASSPORT = "yy_passport";
    public static final String STRING_MAP_YY_SET_ICON = "set_icon";
    public static final Parcelable.Creator<UserExtraInfo> CREATOR = new Parcelable.Creator<UserExtraInfo>() {

        @Override // android.os.Parcelable.Creator
        public UserExtraInfo createFromParcel(Parcel in) {
            // Reads fields in the order writeToParcel writes them. mHelloID is not in the Parcel,
            // so it stays null here.
            UserExtraInfo info = new UserExtraInfo();
            info.mUid = in.readInt();
            info.mSex = in.readInt();
            info.mAge = in.readInt();
            info.mNickName = in.readString();
            info.mAvatar = in.readString();
            info.mHeight = in.readInt();
            info.mPlayInterest = in.readInt();
            info.mInterest = in.readString();
            info.mSignature = in.readString();
            info.mSettle = in.readString();
            info.mImageUrls = in.readString();
            // Fills the map the new instance already holds, using a null class loader.
            in.readMap(info.mStringMap, null);
            return info;
        }

        @Override // android.os.Parcelable.Creator
        public UserExtraInfo[] newArray(int size) {
            return new UserExtraInfo[size];
        }
    };
    public String mAvatar = "";
    public int mHeight = 0;
    /**
     * Created with the object, so readMap, unmarshall and fromContactInfoStruct can write into it
     * without a null check.
     */
    public HashMap<String, String> mStringMap = new HashMap<>();
    public String mNickName = "";
    public int mSex = 0;
    public String mSettle = "";
    public int mAge = 0;
    public String mSignature = "";
    public int mUid = 0;
    public int mPlayInterest = 0;
    public String mInterest = "";
    public String mImageUrls = "";
    /**
     * Set only by fromContactInfoStruct. It is neither marshalled nor parcelled, so it is null
     * after decoding.
     */
    public String mHelloID;

    public void fromContactInfoStruct(ContactInfoStruct info) {
        this.mUid = info.uid;
        this.mSex = info.gender;
        this.mAge = info.birthday;
        this.mNickName = info.name;
        this.mHelloID = info.helloid;
        // The big and small head icon URLs are combined into the single avatar string.
        this.mAvatar = HttpHelpUtil.composeUrlAndThumb(info.headIconUrlBig, info.headIconUrl);
        this.mHeight = info.height;
        // Stored one above chatTarget; for example, a chatTarget of 0 becomes 1.
        this.mPlayInterest = info.chatTarget + 1;
        this.mInterest = info.hobby;
        this.mSignature = info.myIntro;
        this.mSettle = info.haunt;
        // Only a non-empty strong point is stored. Other map entries are left alone, so an earlier
        // strong point stays when the new one is empty.
        if (!TextUtils.isEmpty(info.strongPoint)) {
            this.mStringMap.put(STRING_MAP_STRONG_POINT, info.strongPoint);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mUid);
        out.putInt(this.mSex);
        out.putInt(this.mAge);
        PushHelper.marshallString(out, this.mNickName);
        PushHelper.marshallString(out, this.mAvatar);
        out.putInt(this.mHeight);
        out.putInt(this.mPlayInterest);
        PushHelper.marshallString(out, this.mInterest);
        PushHelper.marshallString(out, this.mSignature);
        PushHelper.marshallString(out, this.mSettle);
        PushHelper.marshallString(out, this.mImageUrls);
        PushHelper.marshallMap(out, this.mStringMap, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 20 fixed bytes come from the five ints (uid, sex, age, height, play interest). Each
        // string's and the map's encoded size is added to them.
        return PushHelper.calcMapMarshallSize(this.mStringMap) + PushHelper.calcStringMarshallSize(this.mImageUrls) + PushHelper.calcStringMarshallSize(this.mSettle) + PushHelper.calcStringMarshallSize(this.mSignature) + PushHelper.calcStringMarshallSize(this.mInterest) + 4 + 4 + PushHelper.calcStringMarshallSize(this.mAvatar) + PushHelper.calcStringMarshallSize(this.mNickName) + 4 + 4 + 4;
    }

    @Override
    public String toString() {
        // The uid is masked to print as unsigned; -1 prints as 4294967295.
        return new StringBuilder("UserExtraInfo mUid=").append(((long) this.mUid) & 4294967295L).append(", mSex=").append(this.mSex).append(", mAge=").append(this.mAge).append(", mNickName=").append(this.mNickName).append(", mAvatar=").append(this.mAvatar).append(", mHeight=").append(this.mHeight).append(", mPlayInterest=").append(this.mPlayInterest).append(", mInterest=").append(this.mInterest).append(", mSignature=").append(this.mSignature).append(", mSettle=").append(this.mSettle).append(", mStringMap=").append(this.mStringMap.size()).append(", mImageUrls=").append(this.mImageUrls).append("homePage").append(this.mStringMap.get(STRING_MAP_HOME_PAGE)).append(", strongPoint = ").append(this.mStringMap.get(STRING_MAP_STRONG_POINT)).append(", remark_flag = ").append(this.mStringMap.get(STRING_MAP_REMARK_FLAG)).toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.mUid = in.getInt();
        this.mSex = in.getInt();
        this.mAge = in.getInt();
        this.mNickName = PushHelper.readShortString(in);
        this.mAvatar = PushHelper.readShortString(in);
        this.mHeight = in.getInt();
        this.mPlayInterest = in.getInt();
        this.mInterest = PushHelper.readShortString(in);
        this.mSignature = PushHelper.readShortString(in);
        this.mSettle = PushHelper.readShortString(in);
        this.mImageUrls = PushHelper.readShortString(in);
        // The map is cleared first so that decoding replaces its contents instead of mixing with
        // entries from an earlier use.
        this.mStringMap.clear();
        PushHelper.unmarshallMap(in, this.mStringMap, String.class, String.class);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mUid);
        dest.writeInt(this.mSex);
        dest.writeInt(this.mAge);
        dest.writeString(this.mNickName);
        dest.writeString(this.mAvatar);
        dest.writeInt(this.mHeight);
        dest.writeInt(this.mPlayInterest);
        dest.writeString(this.mInterest);
        dest.writeString(this.mSignature);
        dest.writeString(this.mSettle);
        dest.writeString(this.mImageUrls);
        dest.writeMap(this.mStringMap);
    }
}
