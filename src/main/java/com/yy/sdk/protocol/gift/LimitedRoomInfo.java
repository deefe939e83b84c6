/*
 * Decodes a room id, a gift image URL and a string-to-string map from the wire, and carries them
 * through a Parcel. Wire encoding is not supported: marshall and size throw.
 */
package com.yy.sdk.protocol.gift;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class LimitedRoomInfo implements Marshallable, Parcelable {
    /** 房间ID*/
    public long roomId;
    /** 礼物图片URL  */
    public String giftImgUrl;
    public Map<String,String> strMap = new HashMap<String, String>();


    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("LimitedRoomInfo{roomId=");
        sb.append(roomId);
        sb.append(", giftImgUrl='");
        sb.append(giftImgUrl).append('\'').append(", strMap=");
        sb.append(strMap).append('}');
        return sb.toString();
    }

    public int size() {
        throw new UnsupportedOperationException();
    }

    /**
     * Reads an 8-byte roomId, then the image URL, then the map. A short buffer becomes
     * InvalidProtocolData, and fields read before the failure keep their new values.
     */
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            roomId = in.getLong();
            giftImgUrl = PushHelper.readShortString(in);
            PushHelper.unmarshallMap(in, strMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }


    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads fields in this same order: roomId, URL, then map.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(roomId);
        dest.writeString(giftImgUrl);
        dest.writeMap(strMap);
    }

    public LimitedRoomInfo(Parcel in) {
        roomId = in.readLong();
        giftImgUrl = in.readString();
        // readMap fills the strMap created by the field initializer instead of replacing it; the
        // null class loader means the default loader is used.
        in.readMap(strMap, null);
    }

    public LimitedRoomInfo(){

    }
    public static final Creator<LimitedRoomInfo> CREATOR = new Creator() {
        public LimitedRoomInfo createFromParcel(Parcel in) {
            return new LimitedRoomInfo(in);
        }

        public LimitedRoomInfo[] newArray(int size) {
            return new LimitedRoomInfo[size];
        }
    };

}
