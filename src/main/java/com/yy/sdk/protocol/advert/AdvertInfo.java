/*
 * Holds one advert record and converts it both to the PushHelper byte format and to an Android
 * Parcel. marshall, unmarshall and size must agree on field order and widths: an int id, two
 * single bytes, three length-prefixed strings, two longs, then the attrs map. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so a new field must go
 * in the same position in both pairs.
 */
package com.yy.sdk.protocol.advert;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.ByteBuffer;
import java.util.HashMap;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AdvertInfo implements Marshallable, Parcelable {
    public static final Creator<AdvertInfo> CREATOR = new Creator() {
        @Override
        public AdvertInfo createFromParcel(Parcel source) {
            return new AdvertInfo(source);
        }

        @Override
        public AdvertInfo[] newArray(int size) {
            return new AdvertInfo[size];
        }
    };
    public byte ad_type;
    public HashMap<String, String> attrs;
    public long beginTime;
    public byte device_type;
    public long endTime;
    public int id;
    public String linkUrl;
    public String pic;
    public String text;

    public AdvertInfo() {
        this.attrs = new HashMap();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.id);
        out.put(this.ad_type);
        out.put(this.device_type);
        PushHelper.marshallString(out, this.pic);
        PushHelper.marshallString(out, this.text);
        PushHelper.marshallString(out, this.linkUrl);
        out.putLong(this.beginTime);
        out.putLong(this.endTime);
        PushHelper.marshallMap(out, this.attrs, String.class);
        return out;
    }

    @Override
    public int size() {
        // The fixed part is 4 for id, 1 and 1 for the two type bytes, and 8 and 8 for the two
        // times, 22 bytes in all; the three strings and the map add whatever PushHelper counts for
        // them. For example, if those four pieces came to 10 bytes, the result would be 32. The
        // trailing zeros add nothing.
        return (((((PushHelper.calcStringMarshallSize(this.linkUrl) + (PushHelper.calcStringMarshallSize(this.text) + (((4 + 1) + 1) + PushHelper.calcStringMarshallSize(this.pic)))) + 8) + 8) + PushHelper.calcMapMarshallSize(this.attrs)) + 0) + 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("[id:").append(this.id).append(", ad_type:").append(this.ad_type).append(", device_type:").append(this.device_type).append(", pic:").append(this.pic).append(", text:").append(this.text).append(", linkUrl:").append(this.linkUrl).append(", beginTime:").append(this.beginTime).append(", endTime:").append(this.endTime).append(", attrs:").append(this.attrs).append("]");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads in the same order marshall writes; a buffer that runs short throws
        // BufferUnderflowException, which is not caught here.
        this.id = in.getInt();
        this.ad_type = in.get();
        this.device_type = in.get();
        this.pic = PushHelper.readShortString(in);
        this.text = PushHelper.readShortString(in);
        this.linkUrl = PushHelper.readShortString(in);
        this.beginTime = in.getLong();
        this.endTime = in.getLong();
        PushHelper.unmarshallMap(in, this.attrs, String.class, String.class);
    }

    public void copyFrom(AdvertInfo source) {
        this.id = source.id;
        this.ad_type = source.ad_type;
        this.device_type = source.device_type;
        this.pic = source.pic;
        this.text = source.text;
        this.linkUrl = source.linkUrl;
        this.beginTime = source.beginTime;
        this.endTime = source.endTime;
        // The map is copied rather than shared, so later edits to either object's attrs leave the
        // other untouched; the strings are immutable, so sharing them keeps the two objects
        // independent.
        this.attrs = new HashMap(source.attrs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeByte(this.ad_type);
        dest.writeByte(this.device_type);
        dest.writeString(this.pic);
        dest.writeString(this.text);
        dest.writeString(this.linkUrl);
        dest.writeLong(this.beginTime);
        dest.writeLong(this.endTime);
        dest.writeMap(this.attrs);
    }

    public AdvertInfo(Parcel source) {
        this.attrs = new HashMap();
        this.id = source.readInt();
        this.ad_type = source.readByte();
        this.device_type = source.readByte();
        this.pic = source.readString();
        this.text = source.readString();
        this.linkUrl = source.readString();
        this.beginTime = source.readLong();
        this.endTime = source.readLong();
        source.readMap(this.attrs, null);
    }
}
