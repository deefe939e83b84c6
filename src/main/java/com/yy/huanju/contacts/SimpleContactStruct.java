/*
 * Carries the summary of a contact shown in lists: nickname, phone, helloid, uid, avatar, pinyin,
 * remark, gender and a few profile extras. copyFrom copies profile fields in from a
 * ContactInfoStruct, while the caller is left to set phone, pinyin, remark and attention. Records
 * sort by their pinyin through PinyinSortable, can be searched with matchFilter, and are
 * identified by the phone and uid pair in equals and hashCode. They pass through a Parcel, with
 * writeToParcel and CREATOR using the same field order.
 */
package com.yy.huanju.contacts;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.contact.model.PinyinSortable;

/**
 * 联系人简要信息Struct
 * 包括昵称，手机号，HelloID，uid,拼音，头像地址，备注名,性别
 */

public class SimpleContactStruct implements PinyinSortable , Parcelable {
    public String nickname;
    public String phone;
    public String helloid;
    public int uid;
    public String headiconUrl;
    public String headSts = null;
    public String pinyin;
    public String remark;
    /**
     * 性别 1-male 2-female 0-unknown
     */
    public int gender = ContactInfoStruct.GENDER_UNKNOWN;
    public String myIntro;
    public long pulledTimestamp;
    public String attention;
    public int birthday;
    public String addTs;
    public String strongPoint;
    public boolean isMoeNew;
    public String registerMode;


    /**
     * from ContactInfoStruct
     */
    public void copyFrom(
            ContactInfoStruct src
    ) {
        // A null source is ignored, and this record keeps all its values.
        if (src == null) {
            return;
        }
        // The nickname falls back to helloid only when name is null; an empty name is kept as the
        // empty string.
        if (src.name == null) {
            nickname = src.helloid;
        } else {
            nickname = src.name;
        }
        uid = src.uid;
        headiconUrl = src.headIconUrl;
        headSts = src.headSts;
        gender = src.gender;
        myIntro = src.myIntro;
        pulledTimestamp = src.pulledTimestamp;
        helloid = src.helloid;
        birthday = src.birthday;
        addTs = src.addTs;
        strongPoint = src.strongPoint;
        isMoeNew = src.isMoeNew;
        registerMode = src.registerMode;
    }

    @Override
    public int compareTo(PinyinSortable another) {
        // A null argument sorts before this item. An item without pinyin sorts before one that
        // has it, and two items without pinyin compare as equal.
        if (another == null || (another.getPinyin() == null && pinyin != null)) {
            return 1;
        }
        if (pinyin == null) {
            return another.getPinyin() == null ? 0 : -1;
        }

        // Otherwise this is plain String order: "li" against "wang" is negative, so li sorts
        // first.
        return pinyin.compareTo(another.getPinyin());
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Combines phone and uid, the same fields equals checks. Example: a null phone and uid 7
        // give 31 * (31 * 1 + 0) + 7 = 968.
        result = prime * result + ((phone == null) ? 0 : phone.hashCode());
        result = prime * result + uid;
        return result;
    }

    @Override
    public boolean equals(
            Object obj
    ) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SimpleContactStruct other = (SimpleContactStruct) obj;
        // Both phone and uid must match, and two null phones count as matching.
        if (phone == null) {
            if (other.phone != null)
                return false;
        } else if (!phone.equals(other.phone))
            return false;
        if (uid != other.uid)
            return false;
        return true;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    /**
     * Nickname and pinyin are upper-cased before the search, so the filter must already be upper
     * case to match their letters: "LI" matches the nickname "Lily", but "li" does not. Phone and
     * remark are searched as stored. A null filter never matches, while an empty filter matches
     * any record with a non-null searched field.
     */
    @SuppressLint("DefaultLocale")
    public boolean matchFilter(
            String filter
    ) {
        if (filter != null) {
            if (nickname != null && nickname.toUpperCase().contains(filter)) {
                return true;
            }

            if (pinyin != null && pinyin.toUpperCase().contains(filter)) {
                return true;
            }

            if (phone != null && phone.contains(filter)) {
                return true;
            }

            if (remark != null && remark.contains(filter)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SimpleContactStruct{");
        builder.append("nickname='").append(nickname).append('\'');
        builder.append(", phone='").append(phone).append('\'');
        builder.append(", helloid='").append(helloid).append('\'');
        builder.append(", uid=").append(uid);
        builder.append(", headiconUrl='").append(headiconUrl).append('\'');
        builder.append(", headSts='").append(headSts).append('\'');
        builder.append(", pinyin='").append(pinyin).append('\'');
        builder.append(", remark='").append(remark).append('\'');
        builder.append(", gender=").append(gender);
        builder.append(", myIntro='").append(myIntro).append('\'');
        builder.append(", pulledTimestamp=").append(pulledTimestamp);
        builder.append(", attention='").append(attention).append('\'');
        builder.append(", birthday=").append(birthday);
        builder.append(", addTs='").append(addTs).append('\'');
        builder.append(", strongPoint='").append(strongPoint).append('\'');
        builder.append(", isMoeNew='").append(isMoeNew).append('\'');
        builder.append(", registerMode='").append(registerMode).append('\'');
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flag
    ) {
        // This order is the parcel format; CREATOR reads the same sequence, so the two must change
        // together.
        out.writeString(phone);
        out.writeString(nickname);
        out.writeString(helloid);
        out.writeInt(uid);
        out.writeString(pinyin);
        out.writeString(headiconUrl);
        out.writeString(remark);
        out.writeInt(gender);
        out.writeString(myIntro);
        out.writeLong(pulledTimestamp);
        out.writeString(attention);
        out.writeInt(birthday);
        out.writeString(addTs);
        out.writeString(strongPoint);
        out.writeInt(isMoeNew ? 1 : 0);
        out.writeString(registerMode);
    }

    /**
     * Builds the record with the default constructor and assigns each field in the order
     * writeToParcel wrote it; isMoeNew comes back from the int 1 or 0.
     */
    public static final Parcelable.Creator<SimpleContactStruct> CREATOR = new Parcelable.Creator() {
        public SimpleContactStruct createFromParcel(
                Parcel in
        ) {
            SimpleContactStruct info = new SimpleContactStruct();
            info.phone = in.readString();
            info.nickname = in.readString();
            info.helloid = in.readString();
            info.uid = in.readInt();
            info.pinyin = in.readString();
            info.headiconUrl = in.readString();
            info.remark = in.readString();
            info.gender = in.readInt();
            info.myIntro = in.readString();
            info.pulledTimestamp = in.readLong();
            info.attention = in.readString();
            info.birthday = in.readInt();
            info.addTs = in.readString();
            info.strongPoint = in.readString();
            info.isMoeNew = in.readInt() == 1;
            info.registerMode = in.readString();
            return info;
        }

        public SimpleContactStruct[] newArray(
                int size
        ) {
            return new SimpleContactStruct[size];
        }
    };
}
