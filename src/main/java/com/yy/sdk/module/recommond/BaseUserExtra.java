/*
 * Holds one recommended user's uid, sex, avatar, sort key and nickname, and moves it through two
 * encodings: a ByteBuffer wire format (marshall, unmarshall, size) and an Android Parcel
 * (writeToParcel, CREATOR). Both encodings use the same field order: uid, sex, avatar, sort key,
 * nickname. Each reader must stay in step with its writer. fromContactInfoStruct fills the fields
 * from a contact record instead of a decoded message.
 */
package com.yy.sdk.module.recommond;

import android.os.Parcel;
import android.os.Parcelable;

import com.yy.huanju.contacts.ContactInfoStruct;

import java.nio.ByteBuffer;

import app.httpdns.HttpHelpUtil;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BaseUserExtra implements Marshallable, Parcelable {
    /**
     * Fields start at zero or empty strings, so an instance that was never filled still has a
     * value for every field it writes.
     */
    public int mSex = 0;
    public int mSortKey = 0;
    public int mUid = 0;
    public String mAvatar = "";
    public String mNickName = "";

    public static final Creator<BaseUserExtra> CREATOR = new Creator<BaseUserExtra>() {
        // Reads in exactly the order writeToParcel writes; changing one side alone shifts every
        // later field.
        @Override // android.os.Parcelable.Creator
        public BaseUserExtra createFromParcel(Parcel source) {
            BaseUserExtra userExtra = new BaseUserExtra();
            userExtra.mUid = source.readInt();
            userExtra.mSex = source.readInt();
            userExtra.mAvatar = source.readString();
            userExtra.mSortKey = source.readInt();
            userExtra.mNickName = source.readString();
            return userExtra;
        }

        @Override // android.os.Parcelable.Creator
        public BaseUserExtra[] newArray(int size) {
            return new BaseUserExtra[size];
        }
    };

    /**
     * Copies a contact's fields. The avatar is built by HttpHelpUtil.composeUrlAndThumb from the
     * big and the normal head icon URLs, and the sort key is reset to 0 because the contact
     * supplies none.
     */
    public void fromContactInfoStruct(ContactInfoStruct contactInfoStruct) {
        this.mUid = contactInfoStruct.uid;
        this.mSex = contactInfoStruct.gender;
        this.mAvatar = HttpHelpUtil.composeUrlAndThumb(contactInfoStruct.headIconUrlBig, contactInfoStruct.headIconUrl);
        this.mSortKey = 0;
        this.mNickName = contactInfoStruct.name;
    }

    /**
     * Writes three ints and two strings in the order unmarshall reads them; the buffer needs at
     * least size() bytes left.
     */
    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.mUid);
        out.putInt(this.mSex);
        PushHelper.marshallString(out, this.mAvatar);
        out.putInt(this.mSortKey);
        PushHelper.marshallString(out, this.mNickName);
        return out;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // The 8 + 4 covers the three 4-byte ints (uid, sex, sort key); the two strings add
        // whatever PushHelper counts for each.
        return PushHelper.calcStringMarshallSize(this.mNickName) + PushHelper.calcStringMarshallSize(this.mAvatar) + 8 + 4;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserExtraInfo mUid=");
        // Masking widens the uid to a long and prints it unsigned, so an mUid of -1 shows as
        // 4294967295.
        sb.append(this.mUid & 4294967295L);
        sb.append(", mSex=");
        sb.append(this.mSex);
        sb.append(", mNickName=");
        sb.append(this.mNickName);
        sb.append(", mAvatar=");
        sb.append(this.mAvatar);
        sb.append(", mSettle=");
        return sb.toString();
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.mUid = in.getInt();
        this.mSex = in.getInt();
        this.mAvatar = PushHelper.readShortString(in);
        this.mSortKey = in.getInt();
        this.mNickName = PushHelper.readShortString(in);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mUid);
        dest.writeInt(this.mSex);
        dest.writeString(this.mAvatar);
        dest.writeInt(this.mSortKey);
        dest.writeString(this.mNickName);
    }
}
