/*
 * Holds a user's level type and value plus a uid and an is_open_lv byte. The protocol form carries
 * only userType and userLevel, while the Parcel form carries all four fields.
 */
package com.yy.sdk.protocol.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserLevelInfo implements Marshallable,Parcelable {
    public int uid;
    public String userType; //等级标识
    public int userLevel; //等级值
    public byte is_open_lv;

    public int size() {
        // PushHelper's string size plus 4 bytes for userLevel; uid and is_open_lv add nothing
        // because marshall does not write them.
        return PushHelper.calcStringMarshallSize(userType) + 4;
    }

    /**
     * On the wire userType and userLevel are written; uid and is_open_lv travel only through the Parcel.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, userType);
        out.putInt(userLevel);
        return out;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads the two fields in the order marshall writes them; uid and is_open_lv keep whatever
        // values they had before.
        userType = PushHelper.readShortString(in);
        userLevel = in.getInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The Parcel order userType, userLevel, is_open_lv, uid must match the Parcel constructor
        // below.
        parcel.writeString(userType);
        parcel.writeInt(userLevel);
        parcel.writeByte(is_open_lv);
        parcel.writeInt(uid);
    }

    public UserLevelInfo() {
    }
    public UserLevelInfo(Parcel in) {
        userType = in.readString();
        userLevel = in.readInt();
        is_open_lv = in.readByte();
        uid = in.readInt();
    }
    public static final Parcelable.Creator<UserLevelInfo> CREATOR =
            new Parcelable.Creator<UserLevelInfo>() {
                @Override
                public UserLevelInfo createFromParcel(Parcel parcel) {
                    return new UserLevelInfo(parcel);
                }

                @Override
                public UserLevelInfo[] newArray(int size) {
                    return new UserLevelInfo[size];
                }
            };
}
