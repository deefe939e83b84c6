/*
 * Describes a bubble a user owns. It wraps a BubbleInfomation with the owner's uid, a start and
 * end time, and a flag for current use, and it serializes to a ByteBuffer and a Parcel in the same
 * way as BubbleInfomation. getUseDayLeft counts the whole days left before endTime.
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
 * 用户气泡信息
 */

public class UserBubbleInfomation implements Marshallable , Parcelable {
    public static int URI = 0;
    /** 用户ID */
    public long uid;
    /** 气泡信息 */
    public BubbleInfomation bubbleInfo;
    /** 开始时间 */
    public long startTime;
    /** 结束时间 */
    public int endTime;
    /** 当前是否使用 */
    public int curBubble;
    /** 扩展字段，后续若有扩展，将信息放置在此处 */
    public Map<String, String> extraMap = new HashMap<>();

    public UserBubbleInfomation(){}

    public int getUseDayLeft(long time) {
        // The difference is divided by 86400 and rounded up, with past times clamped to 0. For
        // example, endTime 200000 and time 100000 give 1.16, which becomes 2, and a time after
        // endTime gives 0.
        int d = (int)Math.ceil((double)(endTime - time) / 86400);
        return Math.max(d, 0);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putLong(uid);
        bubbleInfo.marshall(out);
        // endTime takes 4 bytes on the wire while startTime takes 8, and unmarshall reads them
        // with matching widths.
        out.putLong(startTime);
        out.putInt(endTime);
        out.putInt(curBubble);
        PushHelper.marshallMap(out, extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        // The fixed part is 24 bytes: 8 for uid, 8 for startTime, and 4 each for endTime and
        // curBubble. The nested bubble's size and the map's size are added to that.
        int size = 8 + bubbleInfo.size() + 8 + 4 + 4 + PushHelper.calcMapMarshallSize(extraMap);
        return size;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            uid = in.getLong();
            // The nested bubble is rebuilt on every call and reads its part of the buffer before
            // startTime.
            bubbleInfo = new BubbleInfomation();
            bubbleInfo.unmarshall(in);
            startTime = in.getLong();
            endTime = in.getInt();
            curBubble = in.getInt();
            PushHelper.unmarshallMap(in, extraMap, String.class, String.class);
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
        dest.writeLong(uid);
        // The nested bubble is written as a Parcelable, and the Parcel constructor reads it back
        // with BubbleInfomation's class loader.
        dest.writeParcelable(bubbleInfo, flags);
        dest.writeLong(startTime);
        dest.writeInt(endTime);
        dest.writeInt(curBubble);
        dest.writeInt(extraMap.size());
        for(Map.Entry<String, String> entry : extraMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<UserBubbleInfomation> CREATOR =
        new Parcelable.Creator<UserBubbleInfomation>() {
            public UserBubbleInfomation createFromParcel(Parcel in) {
                return new UserBubbleInfomation(in);
            }

            public UserBubbleInfomation[] newArray(int size) {
                return new UserBubbleInfomation[size];
            }
        };

    /**
     * Reads the fields in exactly writeToParcel's order, so any change there must be made here
     * too.
     */
    public UserBubbleInfomation(Parcel in) {
        uid = in.readLong();
        bubbleInfo = in.readParcelable(BubbleInfomation.class.getClassLoader());
        startTime = in.readLong();
        endTime = in.readInt();
        curBubble = in.readInt();
        int size = in.readInt();
        extraMap = new HashMap<String, String>(size);
        for(int i = 0; i < size; i++){
            String key = in.readString();
            String value = in.readString();
            extraMap.put(key, value);
        }
    }
}
