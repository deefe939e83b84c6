/*
 * Holds a chat bubble's ID, name, side images, background image and colour, plus a string
 * extension map. It serializes two ways: to a ByteBuffer through marshall, size and unmarshall,
 * and through an Android Parcel. size must equal exactly what marshall writes. unmarshall must
 * read in marshall's order, and the Parcel constructor must read in writeToParcel's order. On both
 * paths, backgroundColor and backgroundUrl come after the four side images, not in declaration
 * order.
 */
package com.yy.huanju.syvinex.bubble.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 气泡信息
 */

public class BubbleInfomation implements Marshallable , Parcelable{
    public static int URI = 0;
    /** 气泡ID */
    public long bubbleId;
    /** 气泡名称 */
    public String bubbleName;
    /** 聊天的背景图 */
    public String backgroundUrl;
    /** 纯色背景图 */
    public String backgroundColor;
    /** 左边第一张图的地址 */
    public String left1Url;
    /** 左边第二张图的地址 */
    public String left2Url;
    /** 右边第一张图的地址 */
    public String right1Url;
    /** 右边第二张图的地址 */
    public String right2Url;
    /** 扩展字段，后续若有扩展，将信息放置在此处 */
    public Map<String, String> extraMap = new HashMap<>();

    public BubbleInfomation(){}

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The wire order is an 8-byte ID, then seven strings, then the map. Moving any write
        // shifts every field that unmarshall reads after it.
        out.putLong(bubbleId);
        PushHelper.marshallString(out, bubbleName);
        PushHelper.marshallString(out, left1Url);
        PushHelper.marshallString(out, left2Url);
        PushHelper.marshallString(out, right1Url);
        PushHelper.marshallString(out, right2Url);
        PushHelper.marshallString(out, backgroundColor);
        PushHelper.marshallString(out, backgroundUrl);
        PushHelper.marshallMap(out, extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        // Adds 8 bytes for the long bubbleId to the encoded length PushHelper reports for each
        // string and for the map. It must stay in step with marshall so a buffer sized from it
        // fits.
        int size = 8 + PushHelper.calcStringMarshallSize(bubbleName)
            + PushHelper.calcStringMarshallSize(left1Url)
            + PushHelper.calcStringMarshallSize(left2Url)
            + PushHelper.calcStringMarshallSize(right1Url)
            + PushHelper.calcStringMarshallSize(right2Url)
            + PushHelper.calcStringMarshallSize(backgroundColor)
            + PushHelper.calcStringMarshallSize(backgroundUrl)
            + PushHelper.calcMapMarshallSize(extraMap);
        return size;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A truncated buffer raises BufferUnderflowException from a read, and that is rethrown as
        // InvalidProtocolData. Fields read before the failure keep their new values.
        try {
            bubbleId = in.getLong();
            bubbleName = PushHelper.readShortString(in);
            left1Url = PushHelper.readShortString(in);
            left2Url = PushHelper.readShortString(in);
            right1Url = PushHelper.readShortString(in);
            right2Url = PushHelper.readShortString(in);
            backgroundColor = PushHelper.readShortString(in);
            backgroundUrl = PushHelper.readShortString(in);
            PushHelper.unmarshallMap(in, extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(bubbleId);
        dest.writeString(bubbleName);
        dest.writeString(left1Url);
        dest.writeString(left2Url);
        dest.writeString(right1Url);
        dest.writeString(right2Url);
        dest.writeString(backgroundColor);
        dest.writeString(backgroundUrl);
        // The map goes out as its entry count, followed by each key and then its value. The Parcel
        // constructor reads the count first to know how many pairs follow.
        dest.writeInt(extraMap.size());
        for(Map.Entry<String, String> entry : extraMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<BubbleInfomation> CREATOR =
        new Parcelable.Creator<BubbleInfomation>() {
            public BubbleInfomation createFromParcel(Parcel in) {
                return new BubbleInfomation(in);
            }

            public BubbleInfomation[] newArray(int size) {
                return new BubbleInfomation[size];
            }
        };

    /**
     * Reads the fields in writeToParcel's order. A string written as null comes back as null.
     */
    public BubbleInfomation(Parcel in) {
        bubbleId = in.readLong();
        bubbleName = in.readString();
        left1Url = in.readString();
        left2Url = in.readString();
        right1Url = in.readString();
        right2Url = in.readString();
        backgroundColor = in.readString();
        backgroundUrl = in.readString();
        int size = in.readInt();
        // Replaces the initializer's map with one presized to the written count.
        extraMap = new HashMap<String, String>(size);
        for(int i = 0; i < size; i++){
            String key = in.readString();
            String value = in.readString();
            extraMap.put(key, value);
        }
    }
}
