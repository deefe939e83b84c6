/*
 * Keeps a lightweight contact entry: phone, name, display remark, pinyin sort key and uid, plus
 * attention and addTs strings. An entry is filled either from a ContactInfoStruct through
 * fromContactInfoStruct or from a Parcel. writeToParcel and the Parcel constructor share one field
 * order. Equality and hashing use the phone number alone.
 */
package com.yy.huanju.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import app.misc.AppUtils;

/**
 * 简单的联系人
 */
public class ContactStruct implements Parcelable {
    public String phone = "";
    public String pinyin = "";
    public String name = "";
    public String remark = "";
    public int uid = 0;
    public String attention = "";
    public String addTs = "";

    public ContactStruct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 从ContactInfoStruct对象里取出要的元素
     */
    public void fromContactInfoStruct(
            ContactInfoStruct src
    ) {
        // Takes uid, name and phone from the source. The remark starts as the name, and pinyin is
        // computed from the name through AppUtils.getPinyin. attention and addTs keep their
        // current values, and a null src throws NullPointerException.
        uid = src.uid;
        name = src.name;
        phone = src.phone;
        remark = name;
        pinyin = AppUtils.getPinyin(name);
    }

    @Override
    public void writeToParcel(
            Parcel out,
            int flag
    ) {
        // The field order here must match the Parcel constructor exactly, or every later field
        // shifts.
        out.writeString(phone);
        out.writeString(pinyin);
        out.writeString(name);
        out.writeString(remark);
        out.writeInt(uid);
        out.writeString(attention);
        out.writeString(addTs);
    }

    public static final Parcelable.Creator<ContactStruct> CREATOR = new Parcelable.Creator() {
        public ContactStruct createFromParcel(
                Parcel in
        ) {
            return new ContactStruct(in);
        }

        public ContactStruct[] newArray(
                int size
        ) {
            return new ContactStruct[size];
        }
    };

    public ContactStruct(
            Parcel in
    ) {
        phone = in.readString();
        pinyin = in.readString();
        name = in.readString();
        remark = in.readString();
        uid = in.readInt();
        attention = in.readString();
        addTs = in.readString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash uses only phone, matching equals; a null phone hashes to 31 * 1 + 0 = 31.
        result = prime * result + ((phone == null) ? 0 : phone.hashCode());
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
        ContactStruct other = (ContactStruct) obj;
        // Two entries are equal when their phones match, regardless of uid or name, and two null
        // phones count as equal.
        if (phone == null) {
            if (other.phone != null)
                return false;
        } else if (!phone.equals(other.phone))
            return false;
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ContactStruct{");
        builder.append("phone='").append(phone).append('\'');
        builder.append(", pinyin='").append(pinyin).append('\'');
        builder.append(", name='").append(name).append('\'');
        builder.append(", remark='").append(remark).append('\'');
        builder.append(", uid=").append(uid);
        builder.append(", attention='").append(attention).append('\'');
        builder.append(", addTs='").append(addTs).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
