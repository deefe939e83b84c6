/*
 * Describes a second-level menu entry with a name and a jump URL. It can be encoded to a binary
 * buffer, an Android Parcel or Java serialization. Both the binary and Parcel forms write menuName
 * then jumpUrl. FirstLevelMenuInfo carries a list of these and encodes each one through the
 * methods here.
 */
package com.yy.sdk.module.msg;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SecondLevelMenuInfo implements Marshallable, Parcelable, Serializable {
    /**
     * Reads menuName then jumpUrl, matching writeToParcel. Reversing either side would swap the
     * two strings.
     */
    public static final Creator<SecondLevelMenuInfo> CREATOR = new Creator<SecondLevelMenuInfo>() {
        public SecondLevelMenuInfo createFromParcel(Parcel parcel) {
            SecondLevelMenuInfo secondLevelMenuInfo = new SecondLevelMenuInfo();
            secondLevelMenuInfo.menuName = parcel.readString();
            secondLevelMenuInfo.jumpUrl = parcel.readString();
            return secondLevelMenuInfo;
        }

        public SecondLevelMenuInfo[] newArray(int size) {
            return new SecondLevelMenuInfo[size];
        }
    };
    /**
     * Neither field has a default, so both stay null until assigned, unmarshalled or read from a
     * Parcel.
     */
    public String jumpUrl;
    public String menuName;

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        PushHelper.marshallString(byteBuffer, this.menuName);
        PushHelper.marshallString(byteBuffer, this.jumpUrl);
        return byteBuffer;
    }

    public int size() {
        // The sum of the two strings' marshalled lengths. It must equal what marshall writes,
        // because the parent's collection size is built from it.
        return PushHelper.calcStringMarshallSize(this.jumpUrl) + PushHelper.calcStringMarshallSize(this.menuName);
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.menuName = PushHelper.readShortString(byteBuffer);
            this.jumpUrl = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            // A buffer that ends before both strings are read becomes InvalidProtocolData,
            // matching how FirstLevelMenuInfo reports truncation.
            throw new InvalidProtocolData(e);
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.menuName);
        parcel.writeString(this.jumpUrl);
    }
}
