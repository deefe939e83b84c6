/*
 * Carries one user's noble status, level, expiry time, medal and two string maps, and converts
 * them to and from the PushHelper byte format and an Android Parcel. The byte layout is four ints,
 * one byte, then privilegeInfos keyed by Integer and extraInfo keyed by String, so marshall,
 * unmarshall and size must change together. The Parcel constructor mirrors writeToParcel field by
 * field.
 */
package com.yy.sdk.protocol.chests.noble;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserNobleInfo implements Marshallable, Parcelable {
    public static final Creator<UserNobleInfo> CREATOR = new Creator<UserNobleInfo>() {
        @Override
        public UserNobleInfo createFromParcel(Parcel in) {
            return new UserNobleInfo(in);
        }

        @Override
        public UserNobleInfo[] newArray(int size) {
            return new UserNobleInfo[size];
        }
    };
    public static final String KEY_UPDATE_TIME = "updateTime";
    public Map<String, String> extraInfo;
    public byte isCurrentNoble;
    public int medalId;
    public int nobleLevel;
    public int expiredTime;
    public Map<Integer, String> privilegeInfos;
    public int uid;

    public UserNobleInfo() {
        this.privilegeInfos = new HashMap();
        this.extraInfo = new HashMap();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.uid);
        out.putInt(this.nobleLevel);
        out.putInt(this.expiredTime);
        out.putInt(this.medalId);
        out.put(this.isCurrentNoble);
        PushHelper.marshallMap(out, this.privilegeInfos, String.class);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public int size() {
        // 17 is the fixed part: four 4-byte ints (uid, nobleLevel, expiredTime, medalId) plus the
        // single isCurrentNoble byte, 16 + 1; the two map sizes are added on top.
        return (PushHelper.calcMapMarshallSize(this.extraInfo) + (PushHelper.calcMapMarshallSize(this.privilegeInfos) + 17)) + 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("UserNobleInfo{uid=").append(this.uid).append("nobleLevel=").append(this.nobleLevel).append("expiredTime=").append(this.expiredTime).append("medalId=").append(this.medalId).append("isCurrentNoble=").append(this.isCurrentNoble).append(",privilegeInfos=").append(this.privilegeInfos).append(",extraInfo=");
        return CommonUtils.appendMapStr(sb, this.extraInfo, "}");
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Any short read in the fixed fields or the maps is rethrown as InvalidProtocolData, so
        // callers see one exception type for truncated input; fields assigned before the failure
        // keep their new values.
        try {
            this.uid = in.getInt();
            this.nobleLevel = in.getInt();
            this.expiredTime = in.getInt();
            this.medalId = in.getInt();
            this.isCurrentNoble = in.get();
            // privilegeInfos keys are decoded as Integer and extraInfo keys as String, in the same
            // order marshall wrote the two maps.
            PushHelper.unmarshallMap(in, this.privilegeInfos, Integer.class, String.class);
            PushHelper.unmarshallMap(in, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.uid);
        dest.writeInt(this.nobleLevel);
        dest.writeInt(this.expiredTime);
        dest.writeInt(this.medalId);
        dest.writeByte(this.isCurrentNoble);
        dest.writeMap(this.privilegeInfos);
        dest.writeMap(this.extraInfo);
    }

    public UserNobleInfo(Parcel in) {
        this.privilegeInfos = new HashMap();
        this.extraInfo = new HashMap();
        this.uid = in.readInt();
        this.nobleLevel = in.readInt();
        this.expiredTime = in.readInt();
        this.medalId = in.readInt();
        this.isCurrentNoble = in.readByte();
        // Integer keys and String values are built-in Parcel types, so they are rebuilt without
        // help from the class loader passed here.
        in.readMap(this.privilegeInfos, Map.class.getClassLoader());
        in.readMap(this.extraInfo, Map.class.getClassLoader());
    }
}
