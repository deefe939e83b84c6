/*
 * Describes a bubble as sold in the shop. It wraps a BubbleInfomation with a price, currency type,
 * validity period, sale window and discount window. It serializes like BubbleInfomation does: on
 * the wire the nested bubble sits inline between mallId and the price fields, and in a Parcel it
 * is written as a nested Parcelable. getValidDay turns validTime into whole days, and isOnDiscount
 * decides whether the discount window applies.
 */
package com.yy.huanju.syvinex.bubble.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.misc.AppUtils;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 气泡背包显示内容
 */

public class MallBubbleInformation implements Marshallable , Parcelable {
    public static int URI = 0;
    /** 唯一ID */
    public long mallId;
    /** 气泡信息 */
    public BubbleInfomation bubbleInfo;
    /** 货币类型 */
    public int vmTypeid;
    /** 售价 */
    public int vmCount;
    /** 有效期 */
    public long validTime;
    /** 销售开始时间 */
    public long saleStime;
    /** 销售结束时间 */
    public long saleEtime;
    /** 折扣开始时间 */
    public long discountStime;
    /** 折扣结束时间 */
    public long discountEtime;
    /** 折扣后价格 */
    public int discountVmCount;
    /** 扩展字段，后续若有扩展，将信息放置在此处 */
    public Map<String, String> extraMap = new HashMap<>();

    public MallBubbleInformation(){}

    public int getValidDay() {
        // Divides by the 86400 seconds in a day and rounds up. For example, 90000 gives 1.04,
        // which becomes 2 days, 86400 gives exactly 1, and 0 gives 0.
        int d = (int)Math.ceil((double) validTime / 86400);
        return d;
    }

    public boolean isOnDiscount() {
        // 销售时间不正确或开始、结束时间一致，认为没有折扣
        if (discountStime == 0 || discountEtime == 0) {
            return false;
        }
        if (saleStime == saleEtime) {
            return false;
        }
        // The long timestamps are narrowed to int before the ordering check, which is handed to
        // AppUtils.isOrderedPair.
        return AppUtils.isOrderedPair((int)discountStime, (int)discountEtime);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // bubbleInfo must be non-null here and in size, because both call it directly.
        out.putLong(mallId);
        bubbleInfo.marshall(out);
        out.putInt(vmTypeid);
        out.putInt(vmCount);
        out.putLong(validTime);
        out.putLong(saleStime);
        out.putLong(saleEtime);
        out.putLong(discountStime);
        out.putLong(discountEtime);
        out.putInt(discountVmCount);
        PushHelper.marshallMap(out, extraMap, String.class);
        return out;
    }

    @Override
    public int size() {
        // The fixed part is 60 bytes: 8 for mallId, 4 each for vmTypeid and vmCount, 8 each for
        // the five timestamps, and 4 for discountVmCount. The nested bubble's size and the map's
        // size are added to that.
        int size = 8 + bubbleInfo.size() + 4 + 4 + 8 + 8 + 8 + 8 + 8 + 4 + PushHelper.calcMapMarshallSize(extraMap);
        return size;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            mallId = in.getLong();
            // A fresh nested object reads its own fields from the same buffer. This leaves the
            // position at vmTypeid for the reads that follow.
            bubbleInfo = new BubbleInfomation();
            bubbleInfo.unmarshall(in);
            vmTypeid = in.getInt();
            vmCount = in.getInt();
            validTime = in.getLong();
            saleStime = in.getLong();
            saleEtime = in.getLong();
            discountStime = in.getLong();
            discountEtime = in.getLong();
            discountVmCount = in.getInt();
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
        dest.writeLong(mallId);
        // writeParcelable records the class along with the contents, so the reader needs a class
        // loader to rebuild it.
        dest.writeParcelable(bubbleInfo, flags);
        dest.writeInt(vmTypeid);
        dest.writeInt(vmCount);
        dest.writeLong(validTime);
        dest.writeLong(saleStime);
        dest.writeLong(saleEtime);
        dest.writeLong(discountStime);
        dest.writeLong(discountEtime);
        dest.writeInt(discountVmCount);
        // Uses the same count-then-pairs layout as the nested bubble, and the Parcel constructor
        // reads it back that way.
        dest.writeInt(extraMap.size());
        for(Map.Entry<String, String> entry : extraMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static final Parcelable.Creator<MallBubbleInformation> CREATOR =
        new Parcelable.Creator<MallBubbleInformation>() {
            public MallBubbleInformation createFromParcel(Parcel in) {
                return new MallBubbleInformation(in);
            }

            public MallBubbleInformation[] newArray(int size) {
                return new MallBubbleInformation[size];
            }
        };

    public MallBubbleInformation(Parcel in) {
        mallId = in.readLong();
        // Uses BubbleInfomation's class loader so the nested Parcelable can be rebuilt.
        bubbleInfo = in.readParcelable(BubbleInfomation.class.getClassLoader());
        vmTypeid = in.readInt();
        vmCount = in.readInt();
        validTime = in.readLong();
        saleStime = in.readLong();
        saleEtime = in.readLong();
        discountStime = in.readLong();
        discountEtime = in.readLong();
        discountVmCount = in.readInt();
        int size = in.readInt();
        extraMap = new HashMap<String, String>(size);
        for(int i = 0; i < size; i++){
            String key = in.readString();
            String value = in.readString();
            extraMap.put(key, value);
        }
    }
}
