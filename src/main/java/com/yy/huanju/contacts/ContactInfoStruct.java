/*
 * Holds one user's profile for the contacts feature as public fields, along with code values for
 * gender, official status, report status and account-binding bits. A record is filled either from
 * a UserExtraInfo, which parses most fields out of its string map and avatar string, or from a
 * UserExtraInfoV2, which sets only a handful. A record can also be copied from another one with
 * copyFrom or flattened into a Parcel, where writeToParcel and the Parcel constructor must use the
 * same field order. Identity is the uid alone: equals and hashCode use only it, and isComplete
 * treats a zero uid as not yet loaded. compareTo orders records by name in descending order, with
 * unnamed records last.
 */
package com.yy.huanju.contacts;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yy.sdk.module.userinfo.UserExtraInfo;
import com.yy.sdk.module.userinfo.UserExtraInfoV2;

import java.util.HashMap;

import app.httpdns.HttpHelpUtil;

/**
 * Natural ordering from compareTo uses name and version, while equals uses uid. Two records with
 * different uids but the same name and version therefore compare as 0 without being equal.
 */
public class ContactInfoStruct implements Parcelable, Comparable<ContactInfoStruct> {
    /**
     * Rebuilds a record through the Parcel constructor, which reads the fields in the same order
     * that writeToParcel wrote them.
     */
    public static final Creator<ContactInfoStruct> CREATOR = new Creator<ContactInfoStruct>() {
        public ContactInfoStruct createFromParcel(Parcel in) {
            return new ContactInfoStruct(in);
        }

        public ContactInfoStruct[] newArray(int size) {
            return new ContactInfoStruct[size];
        }
    };
    public static final int GENDER_FEMALE = 2;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_UNKNOWN = 0;
    public static final int IS_OFFICIAL = 1;
    public static final int NOT_OFFICIAL = 0;
    /**
     * Requires a leading ASCII letter followed by at least one letter, digit, underscore or
     * hyphen. The shortest match is two characters, such as "a1", and "1abc" fails.
     */
    public static final String PATTERN_HUANJU_ID = "^[a-zA-Z][a-zA-Z0-9_\\-]+";
    public static final int REPORT_STATUS_CANCEL = 3;
    public static final int REPORT_STATUS_FROZEN = 2;
    public static final int REPORT_STATUS_NORMAL = 0;
    public static final int REPORT_STATUS_REPORTED = 1;
    public static final int REWARD_YY_SET_ICON_LIGHT = 1;
    /**
     * Assigned to isOfficial when the server gives no usable is_official value; it is neither
     * IS_OFFICIAL nor NOT_OFFICIAL.
     */
    public static final int UNKNOW_OFFICIAL = -1;
    /**
     * The bind-status values 1, 2, 4, 8, 16 and 32 are distinct powers of two, so several can be
     * OR-ed into one int and tested with a bitwise AND.
     */
    public static final int USER_BIND_STATUS_EMAIL = 4;
    public static final int USER_BIND_STATUS_EMAIL_NOACTIVE = 2;
    public static final int USER_BIND_STATUS_PASSWD = 32;
    public static final int USER_BIND_STATUS_PHONE = 16;
    public static final int USER_BIND_STATUS_PHONE_NOACTIVE = 8;
    public static final int USER_BIND_STATUS_USER_NAME = 1;
    private static final String TAG = "ContactInfoStruct";
    public static final int REWARD_YY_GOT_POINT = 1;
    public static final int REWARD_YY_NOT_GOT_POINT = 0;
    public static final int REWARD_YY_SET_ICON_UNLIGHT = 0;
    /**
     * 联系人好友信息在数据库中有效时间,超过后需要重新拉取
     */
    public static final int CACHE_VALID_TIME_IN_DB = (24 * 60 * 60 * 1000);
    public static final String STATUS_REMARK_BE_ALLOWED = "0";
    public static final int AGE_MIN = 18;
    public String huanjuId;
    public String phone;
    public String name;
    public String helloid;
    /**
     * 性别, 值为 GENDER_UNKNOWN/GENDER_MALE/GENDER_FEMALE之一.
     */
    public int gender = GENDER_UNKNOWN;
    public int birthday;
    public int height;
    public String haunt;
    /**
     * -1 is also what fromUserExtraInfo produces when the server's play-interest value is 0,
     * because it subtracts one.
     */
    public int chatTarget = -1;
    public String hobby;
    public String myIntro;
    /**
     * Zero means no user is loaded: isComplete tests it, and equals and hashCode rely on it alone.
     */
    public int uid = 0;
    public int version = 0;
    public String headIconUrl;
    public String headIconUrlBig;
    public String headSts;
    public int report;
    public int type = 0;
    public String album;
    public String yyPassport;
    public int setIcon = 0;
    public int gotPoint;
    public String warning_message;
    public String homePage;
    public String strongPoint;
    public String mRemarkFlag = "";
    public long pulledTimestamp;
    public long pullTime;
    public String mImgVersion;
    public String mSpecFollow = "";
    public int isOfficial = 0;
    public String mRegisterTime = "";
    public String albumCookie;
    public String addTs = "";
    public boolean isMoeNew;
    public String registerMode = "";

    public ContactInfoStruct() {
    }

    /**
     * True once a uid has been set by a parse, a copy or a parcel; the default of 0 means the
     * profile has not been filled.
     */
    public boolean isComplete() {
        return uid != 0;
    }

    /**
     * Copies the fields by plain assignment. A null source is ignored, and this record keeps its
     * values.
     */
    public void copyFrom(ContactInfoStruct other) {
        if (other == null)
            return;

        huanjuId = other.huanjuId;
        phone = other.phone;
        name = other.name;
        helloid = other.helloid;
        gender = other.gender;
        birthday = other.birthday;
        height = other.height;
        haunt = other.haunt;
        chatTarget = other.chatTarget;
        hobby = other.hobby;
        myIntro = other.myIntro;
        uid = other.uid;
        version = other.version;
        headIconUrl = other.headIconUrl;
        headIconUrlBig = other.headIconUrlBig;
        headSts = other.headSts;
        report = other.report;
        type = other.type;
        album = other.album;
        yyPassport = other.yyPassport;
        setIcon = other.setIcon;
        gotPoint = other.gotPoint;
        warning_message = other.warning_message;
        homePage = other.homePage;
        strongPoint = other.strongPoint;
        mRemarkFlag = other.mRemarkFlag;
        mImgVersion = other.mImgVersion;
        mSpecFollow = other.mSpecFollow;
        isOfficial = other.isOfficial;
        mRegisterTime = other.mRegisterTime;
        albumCookie = other.albumCookie;
        addTs = other.addTs;
        isMoeNew = other.isMoeNew;
    }

    /**
     * Overwrites this record from a full profile. Numeric codes in the string map are parsed only
     * when the value is non-empty and all digits; otherwise a default is used. A digit string too
     * large for int makes Integer.valueOf throw NumberFormatException. mImgVersion, mRegisterTime
     * and registerMode are replaced only when the incoming value is present, so an earlier value
     * survives a response that omits them.
     */
    public void fromUserExtraInfo(UserExtraInfo info) {
        int codeInt;
        HashMap<String, String> avatarMap;

        name = info.mNickName;
        helloid = info.mStringMap.get("helloid");
        gender = info.mSex;
        birthday = info.mAge;
        height = info.mHeight;
        haunt = info.mSettle;
        // The server's play-interest value is shifted down by one: 1 becomes 0, 3 becomes 2, and 0
        // becomes -1, which matches the field's default.
        chatTarget = (info.mPlayInterest) - 1;
        hobby = info.mInterest;
        myIntro = info.mSignature;
        uid = info.mUid;
        // The avatar string is turned into a map. Its url entry fills the large icon, url_t the
        // small icon and sts the status, and a missing key leaves that field null.
        avatarMap = (HashMap<String, String>) HttpHelpUtil.parseUrlAndThumbMap(info.mAvatar);
        headIconUrlBig = avatarMap.get("url");
        headIconUrl = avatarMap.get("url_t");
        headSts = avatarMap.get("sts");
        album = info.mImageUrls;
        // Example: warning_code "2" gives report 2, while "", null or "x1" give 0
        // (REPORT_STATUS_NORMAL).
        if (TextUtils.isEmpty(info.mStringMap.get("warning_code")) || !TextUtils.isDigitsOnly(info.mStringMap.get("warning_code"))) {
            codeInt = 0;
        } else {
            codeInt = Integer.valueOf(info.mStringMap.get("warning_code"));
        }
        report = codeInt;
        // A warning message is kept only for a non-zero report code. A report of 0 always leaves
        // this null, even if the map holds warning_msg.
        warning_message = (report == 0) ? null : info.mStringMap.get("warning_msg");
        yyPassport = info.mStringMap.get("yy_passport");
        // Uses the same parse rule as warning_code: set_icon "1" gives 1
        // (REWARD_YY_SET_ICON_LIGHT), and a missing or non-numeric value gives 0.
        setIcon = (TextUtils.isEmpty(info.mStringMap.get("set_icon")) || !TextUtils
                .isDigitsOnly(info.mStringMap.get("set_icon"))) ? 0 : Integer.valueOf(info.mStringMap
                .get("set_icon"));

        String strGotPoint = info.mStringMap.get("got_point");
        gotPoint = (TextUtils.isEmpty(strGotPoint) || !TextUtils.isDigitsOnly(strGotPoint)) ? 0 : Integer
                .valueOf(strGotPoint);

        homePage = info.mStringMap.get("homepage");
        strongPoint = info.mStringMap.get("strong_point");
        mRemarkFlag = info.mStringMap.get("remark_flag");

        // mImgVersion keeps its old value when the key is absent, unlike the neighbouring fields,
        // which become null.
        if (info.mStringMap.get("img_version") != null) {
            mImgVersion = info.mStringMap.get("img_version");
        }

        mSpecFollow = info.mStringMap.get("specfollow");
        String strOfficial = info.mStringMap.get("is_official");
        // A missing or non-numeric is_official becomes UNKNOW_OFFICIAL (-1). The parse reads the
        // map again instead of using strOfficial, which gives the same string.
        isOfficial = (TextUtils.isEmpty(strOfficial) || !TextUtils.isDigitsOnly(strOfficial)) ? UNKNOW_OFFICIAL : Integer.valueOf(info.mStringMap.get("is_official"));
        // This line only ever sets type to 1 or leaves it as it was. A record whose type was
        // already 1 stays official even when is_official is 0 this time.
        type = isOfficial == IS_OFFICIAL ? 1 : type;
        String registerTime = info.mStringMap.get("register_time");
        if (!TextUtils.isEmpty(registerTime)) {
            mRegisterTime = registerTime;
        }
        albumCookie = info.mStringMap.get("album_token");
        addTs = info.mStringMap.get("addTs");

        HashMap<String, String> stringMap = info.mStringMap;
        // Only the exact string "1" sets the new-user flag; null, "0" or "true" leave it false.
        isMoeNew = "1".equals(stringMap.get("new_user_label"));

        String registerMode = stringMap.get("register_mode");
        if (!TextUtils.isEmpty(registerMode)) {
            this.registerMode = registerMode;
        }
    }

    /**
     * Fills only name, helloid, uid, myIntro, headIconUrl and isMoeNew from the compact profile;
     * every other field keeps its current value.
     */
    public void fromUserExtraInfoV2(UserExtraInfoV2 info) {
        name = info.mStringMap.get("name");
        helloid = info.mStringMap.get("helloid");
        String uidStr = info.mStringMap.get("uid");
        // The uid is parsed as a long and narrowed to int, so values above Integer.MAX_VALUE wrap:
        // "4294967295" becomes -1. A missing uid gives 0, and a non-numeric one throws
        // NumberFormatException.
        uid = (int) (uidStr == null ? 0 : Long.parseLong(uidStr));
        myIntro = info.mStringMap.get("signature");
        // Only the second element of the parsed avatar pair is kept, as the small icon;
        // headIconUrlBig is not touched.
        headIconUrl = HttpHelpUtil.parseUrlAndThumbPair(info.mStringMap.get("avatar")).second;
        HashMap<String, String> stringMap = info.mStringMap;
        isMoeNew = "1".equals(stringMap.get("new_user_label"));
    }

    public void setSpecFollow(String specFollow) {
        this.mSpecFollow = specFollow;
    }

    /**
     * 是否特别关注的用户
     */
    public boolean isSpecFollow() {
        // Only the exact string "1" counts. The field defaults to "" and becomes null when a
        // parsed map lacks specfollow, and both read as false.
        return "1".equals(mSpecFollow);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isOfficial() {
        // Either marker is enough: a type of 1 set earlier, or isOfficial equal to IS_OFFICIAL.
        // UNKNOW_OFFICIAL (-1) on its own reads as not official.
        return type == 1 || isOfficial == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // The order here is the parcel format. The Parcel constructor must read exactly the same
        // sequence of types, or every later field shifts.
        dest.writeString(huanjuId);
        dest.writeString(phone);
        dest.writeString(name);
        dest.writeString(helloid);
        dest.writeInt(gender);
        dest.writeInt(birthday);
        dest.writeInt(height);
        dest.writeString(haunt);
        dest.writeInt(chatTarget);
        dest.writeString(hobby);
        dest.writeString(myIntro);
        dest.writeInt(uid);
        dest.writeInt(version);
        dest.writeString(headIconUrl);
        dest.writeString(headIconUrlBig);
        dest.writeString(headSts);
        dest.writeInt(report);
        dest.writeInt(type);
        dest.writeString(album);
        dest.writeString(yyPassport);
        dest.writeInt(setIcon);
        dest.writeInt(gotPoint);
        dest.writeString(warning_message);
        dest.writeString(homePage);
        dest.writeString(strongPoint);
        dest.writeString(mRemarkFlag);
        dest.writeString(mImgVersion);
        dest.writeString(mSpecFollow);
        dest.writeInt(isOfficial);
        dest.writeString(mRegisterTime);
        dest.writeString(albumCookie);
        dest.writeString(addTs);
        // The boolean is written as the int 1 or 0 and read back by comparing with 1.
        dest.writeInt(isMoeNew ? 1 : 0);
        dest.writeString(registerMode);
    }

    @Override
    public int compareTo(ContactInfoStruct another) {
        // Null or empty names sort after all others, and among themselves by version.
        if (TextUtils.isEmpty(another.name)) {
            // Example: with both names empty and versions 5 and 3, the result is 2, so the higher
            // version sorts later.
            return TextUtils.isEmpty(name) ? version - another.version : -1;
        }
        if (TextUtils.isEmpty(name)) {
            return 1;
        }
        // The comparison is reversed (another against this), so names sort in descending order.
        int ret = another.name.compareTo(name);
        // The raw String difference is clamped to -1 or 1. Example: with this "Amy" and another
        // "Bob", "Bob".compareTo("Amy") is positive, the result is 1, and Amy sorts after Bob.
        if (ret < 0) {
            return -1;
        } else if (ret > 0) {
            return 1;
        }
        // Equal names fall back to ascending version order: versions 3 and 5 give -2.
        return version - another.version;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, with isMoeNew restored
     * from its int form.
     */
    public ContactInfoStruct(Parcel in) {
        huanjuId = in.readString();
        phone = in.readString();
        name = in.readString();
        helloid = in.readString();
        gender = in.readInt();
        birthday = in.readInt();
        height = in.readInt();
        haunt = in.readString();
        chatTarget = in.readInt();
        hobby = in.readString();
        myIntro = in.readString();
        uid = in.readInt();
        version = in.readInt();
        headIconUrl = in.readString();
        headIconUrlBig = in.readString();
        headSts = in.readString();
        report = in.readInt();
        type = in.readInt();
        album = in.readString();
        yyPassport = in.readString();
        setIcon = in.readInt();
        gotPoint = in.readInt();
        warning_message = in.readString();
        homePage = in.readString();
        strongPoint = in.readString();
        mRemarkFlag = in.readString();
        mImgVersion = in.readString();
        mSpecFollow = in.readString();
        isOfficial = in.readInt();
        mRegisterTime = in.readString();
        albumCookie = in.readString();
        addTs = in.readString();
        isMoeNew = in.readInt() == 1;
        registerMode = in.readString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ContactInfoStruct other = (ContactInfoStruct) obj;
        // Only uid decides equality, matching hashCode, so two snapshots of the same user with
        // different names or versions are equal.
        if (uid != other.uid)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the uid itself, which is consistent with equals.
        return uid;
    }

    @Override
    public String toString() {
        return "ContactInfoStruct{"
                + "huanjuId='" + huanjuId + '\''
                + ", phone='" + phone + '\''
                + ", name='" + name + '\''
                + ", helloid='" + helloid + '\''
                + ", gender=" + gender
                + ", birthday=" + birthday
                + ", height=" + height
                + ", haunt='" + haunt + '\''
                + ", chatTarget=" + chatTarget
                + ", hobby='" + hobby + '\''
                + ", myIntro='" + myIntro + '\''
                + ", uid=" + uid
                + ", version=" + version
                + ", headIconUrl='" + headIconUrl + '\''
                + ", headIconUrlBig='" + headIconUrlBig + '\''
                + ", headSts='" + headSts + '\''
                + ", report=" + report
                + ", type=" + type
                + ", album='" + album + '\''
                + ", yyPassport='" + yyPassport + '\''
                + ", setIcon=" + setIcon
                + ", gotPoint=" + gotPoint
                + ", warning_message='" + warning_message + '\''
                + ", homePage='" + homePage + '\''
                + ", strongPoint='" + strongPoint + '\''
                + ", mRemarkFlag='" + mRemarkFlag + '\''
                + ", pulledTimestamp=" + pulledTimestamp
                + ", pullTime=" + pullTime
                + ", mImgVersion='" + mImgVersion + '\''
                + ", mSpecFollow='" + mSpecFollow + '\''
                + ", isOfficial=" + isOfficial
                + ", mRegisterTime='" + mRegisterTime + '\''
                + ", albumCookie='" + albumCookie + '\''
                + ", addTs='" + addTs + '\''
                + ", isMoeNew='" + isMoeNew + '\''
                + ", registerMode='" + registerMode + '\''
                + '}';
    }
}
