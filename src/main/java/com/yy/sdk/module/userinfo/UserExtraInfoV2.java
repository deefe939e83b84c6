/*
 * Holds a user profile carried entirely as a string map under the key constants declared here
 * (uid, name, avatar, signature, helloid, new-user label). Both the wire and Parcel forms write
 * only the map, so size is just the map's encoded size.
 */
package com.yy.sdk.module.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.HashMap;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserExtraInfoV2 implements Marshallable, Parcelable {
    public static final String AVATAR = "avatar";
    public static final Parcelable.Creator<UserExtraInfoV2> CREATOR = new Parcelable.Creator<UserExtraInfoV2>() {

        @Override // android.os.Parcelable.Creator
        public UserExtraInfoV2 createFromParcel(Parcel in) {
            UserExtraInfoV2 info = new UserExtraInfoV2();
            in.readMap(info.mStringMap, null);
            return info;
        }

        @Override // android.os.Parcelable.Creator
        public UserExtraInfoV2[] newArray(int size) {
            return new UserExtraInfoV2[size];
        }
    };
    public static final String HELLOID = "helloid";
    public static final String MOE_NEW = "new_user_label";
    public static final String NAME = "name";
    public static final String SIGNATURE = "signature";
    public static final String UID = "uid";
    /**
     * The object's only state. It is created with the object, so createFromParcel and unmarshall
     * fill it in place.
     */
    public HashMap<String, String> mStringMap = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallMap(out, this.mStringMap, String.class);
        return out;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.mStringMap) + 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("UserExtraInfoV2{mStringMap=").append(this.mStringMap).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Unlike UserExtraInfo, the map is not cleared before decoding, so entries left from an
        // earlier decode are not removed here.
        PushHelper.unmarshallMap(in, this.mStringMap, String.class, String.class);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeMap(this.mStringMap);
    }
}
