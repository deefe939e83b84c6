/*
 * A contact entry with ids, name, pinyin and phone. It can be matched against filter text, ordered
 * by its pinyin, and sent through a Parcel. Writing and reading the parcel use the same field
 * order, so these two methods must change together.
 */
package com.yy.huanju.contacts;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.contact.model.PinyinSortable;
import solrilin.AppUtils;

public final class SimplePhoneStruct implements PinyinSortable, Parcelable {

    public long contactId;
    public long photoId;
    public String name;
    public String pinyin;
    public String[] pinyins;
    public String phone;

    public String getPhone() {
        return phone;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    /**
     * Name and pinyin are upper-cased but filterText is not, so letters only match when the caller
     * passes upper-case text: "ZH" matches the name "zhang", but "zh" does not. The phone is
     * compared as-is, and a null filter never matches.
     */
    @SuppressLint("DefaultLocale")
    public boolean matchFilter(String filterText) {
        if (filterText == null) return false;

        if (name != null && name.toUpperCase().contains(filterText)){
            return true;
        }

        if (pinyin != null && pinyin.toUpperCase().contains(filterText)){
            return true;
        }

        if (phone != null && phone.contains(filterText)){
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return AppUtils.formatString("%s: %s", name, phone);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes contactId, photoId, name, pinyin and phone in that order, which CREATOR reads back
     * one for one; pinyins is not part of the parcel.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.contactId);
        dest.writeLong(this.photoId);
        dest.writeString(this.name);
        dest.writeString(this.pinyin);
        dest.writeString(this.phone);
    }

    /**
     * A null other, or one with null pinyin, gives 1, except that two null pinyins compare equal
     * (0). Otherwise a null own pinyin sorts first (-1). For example, "li" against a null object
     * gives 1, and null against "li" gives -1.
     */
    @Override
    public int compareTo(PinyinSortable t) {
        if (t == null || t.getPinyin() == null){
            return (t != null && pinyin == null) ? 0 : 1;
        }
        if (pinyin == null){
            return -1;
        }
        return pinyin.compareTo(t.getPinyin());
    }

    public static final Parcelable.Creator<SimplePhoneStruct> CREATOR = new Parcelable.Creator<SimplePhoneStruct>() {
        @Override public SimplePhoneStruct createFromParcel(Parcel source) {
            SimplePhoneStruct p = new SimplePhoneStruct();
            p.contactId = source.readLong();
            p.photoId = source.readLong();
            p.name = source.readString();
            p.pinyin = source.readString();
            p.phone = source.readString();
            return p;
        }

        @Override public SimplePhoneStruct[] newArray(int size) {
            return new SimplePhoneStruct[size];
        }
    };
}
