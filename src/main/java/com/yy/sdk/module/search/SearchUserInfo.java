/*
 * Holds one user from a keyword user search and converts it between the server's binary layout and
 * an Android Parcel. Both formats use the order uid, helloid, nickName, signature, isInRoom,
 * avatarUrl, and the Parcel constructor reads back exactly what writeToParcel writes.
 */
package com.yy.sdk.module.search;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SearchUserInfo implements Marshallable, Parcelable {
    public static final Parcelable.Creator<SearchUserInfo> CREATOR = new Parcelable.Creator() {

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel source) {
            return new SearchUserInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new SearchUserInfo[size];
        }
    };
    public String avatarUrl;
    public int helloid;
    public int isInRoom;
    public String nickName;
    public String signature;
    public int uid;

    /**
     * Used by CREATOR; it must read fields in writeToParcel's order.
     */
    public SearchUserInfo(Parcel in) {
        this.uid = in.readInt();
        this.helloid = in.readInt();
        this.nickName = in.readString();
        this.signature = in.readString();
        this.isInRoom = in.readInt();
        this.avatarUrl = in.readString();
    }

    /**
     * Strings start as empty rather than null and uid is left at 0, so marshall can run on a fresh
     * instance without any unset string fields.
     */
    public SearchUserInfo() {
        this.helloid = 0;
        this.nickName = "";
        this.signature = "";
        this.isInRoom = 0;
        this.avatarUrl = "";
    }

    /**
     * True only for the exact value 1; 0, 2 or any other value counts as not in a room.
     */
    public boolean isInRoom() {
        return this.isInRoom == 1;
    }

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.helloid);
        PushHelper.marshallString(out, this.nickName);
        PushHelper.marshallString(out, this.signature);
        out.putInt(this.isInRoom);
        PushHelper.marshallString(out, this.avatarUrl);
        return out;
    }

    /**
     * The 8 passed in covers the two ints uid and helloid and is added to both string sizes; the
     * avatar string and the value 4 are then handed to CommonUtils.computeLengthSum to finish the
     * total.
     */
    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        return CommonUtils.computeLengthSum(this.avatarUrl, PushHelper.calcStringMarshallSize(this.signature) + PushHelper.calcStringMarshallSize(this.nickName) + 8, 4);
    }

    /**
     * Reads fields in the same order marshall writes them.
     */
    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.uid = in.getInt();
        this.helloid = in.getInt();
        this.nickName = PushHelper.readShortString(in);
        this.signature = PushHelper.readShortString(in);
        this.isInRoom = in.getInt();
        this.avatarUrl = PushHelper.readShortString(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeInt(this.uid);
        out.writeInt(this.helloid);
        out.writeString(this.nickName);
        out.writeString(this.signature);
        out.writeInt(this.isInRoom);
        out.writeString(this.avatarUrl);
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("SearchUserInfo : uid = ").append(this.uid).append("helloid = ").append(this.helloid).append(", nickName = ").append(this.nickName).append(", signature = ").append(this.signature).append(", isInRoom = ").append(this.isInRoom).append(", avatarUrl = ").append(this.avatarUrl).toString();
    }
}
