/*
 * Describes one gift: its price, money type, gift category and display text, with a fixed binary
 * layout for the protocol and a parcel layout for Android. marshall, unmarshall and size share one
 * field order. writeToParcel and CREATOR share another, which GiftInfoV2 and GiftInfoV3 extend by
 * calling writeToParcel here and then rereading these fields in their own creators.
 * getAnimationFlag turns the total price of one send into a choice between no effect, a
 * first-level effect and a second-level effect.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftInfo implements Marshallable, Parcelable, Cloneable {
    /**
     * Gift category values for mType. TYPE_COIN and TYPE_DIAMOND are also compared against
     * mMoneyTypeId in getAnimationFlag, where 1 and 2 act as money type ids.
     */
    public static final int TYPE_COIN = 1;
    public static final int TYPE_DIAMOND = 2;
    public static final int TYPE_FORTUNE = 3;
    public static final int TYPE_LIMITED = 4;       //限定礼物
    public static final int TYPE_LUCKY_BAG = 5;
    public static final int TYPE_BOSON = 6;
    public static final int TYPE_NOBLE = 7;         //贵族专属礼物
    public static final int TYPE_EXPRESSION = 8;    //动态表情礼物
    public static final int TYPE_DIY_3D = 9;
    public static final int TYPE_VIP = 10;           //VIP礼物

    /**
     * Total-price limits used only by getAnimationFlag. Diamond sends reach the first level at
     * 1000 and the second at 10000; coin sends reach only the first level, at 13140.
     */
    public static final int GIFT1_DIAMOND_THRESHOLD = 1000;
    public static final int GIFT2_DIAMOND_THRESHOLD = 10000;
    public static final int GIFT1_COIN_THRESHOLD = 13140;
    public static final int FLAG_GIFT_EFFECT_ANIMATION_FIRST = 1;
    public static final int FLAG_GIFT_EFFECT_ANIMATION_SECOND = 2;

    public static final int STATUS_EXPIRED = 0;//礼物过期
    public static final int STATUS_ONLINE = 1;//礼物在线


    public int mCount = 0;
    public int mId = 0;
    public String mName = "";
    public String mImageUrl = "";
    public int mMoneyTypeId = 0; // 1-coin, 2-diamond
    public int mMoneyCount = 0;
    public String mTypeName = "";
    public int mType = 0; // 1-coin礼物，2-钻礼物，3-幸运礼物，4-限定礼物
    public int mSetTimeSeconds = 0;

    /**
     * Not part of marshall, unmarshall or the parcel, so it is lost whenever a gift goes through
     * either form. Only clone keeps it.
     */
    public int listId;

    public static final String PARAM_ANI_URL = "ani_url";   // SVGA动图
    public static final String PARAM_MP4_URL = "mp4_url";   // MP4动图

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAnimationFlag(int count) {
        int flag = 0;
        // This is an int product, so a very large price times count wraps around and can turn
        // negative, which yields flag 0.
        int money = mMoneyCount * count;
        // Example: a diamond gift costing 100 sent 50 times gives 5000, which fails the 10000
        // check here and passes the 1000 check below, so the result is
        // FLAG_GIFT_EFFECT_ANIMATION_FIRST. A coin gift at 1314 sent 10 times gives exactly 13140,
        // also the first level. Coin gifts never get the second level.
        if (mMoneyTypeId == TYPE_DIAMOND && money >= GIFT2_DIAMOND_THRESHOLD) {
            flag = FLAG_GIFT_EFFECT_ANIMATION_SECOND;
        } else if ((mMoneyTypeId == TYPE_COIN && money >= GIFT1_COIN_THRESHOLD)
                || (mMoneyTypeId == TYPE_DIAMOND && money >= GIFT1_DIAMOND_THRESHOLD)) {
            flag = FLAG_GIFT_EFFECT_ANIMATION_FIRST;
        }
        return flag;
    }

    public boolean isCoinGift() {
        // Uses the literal 1 where getAnimationFlag uses TYPE_COIN; both mean the coin money type.
        return mMoneyTypeId == 1;
    }

    public boolean isDiamondGift() {
        return mMoneyTypeId == 2;
    }

    public boolean isLuckyGift() {
        return mType == TYPE_FORTUNE;
    }

    public boolean isVipGift() {
        return mType == TYPE_VIP;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is mCount, mId, mName, mImageUrl, mMoneyTypeId, mMoneyCount, mTypeName,
        // mType, mSetTimeSeconds. unmarshall and size follow the same sequence.
        out.putInt(mCount);
        out.putInt(mId);
        PushHelper.marshallString(out, mName);
        PushHelper.marshallString(out, mImageUrl);
        out.putInt(mMoneyTypeId);
        out.putInt(mMoneyCount);
        PushHelper.marshallString(out, mTypeName);
        out.putInt(mType);
        out.putInt(mSetTimeSeconds);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inBuffer) throws InvalidProtocolData {
        mCount = inBuffer.getInt();
        mId = inBuffer.getInt();
        mName = PushHelper.readShortString(inBuffer);
        mImageUrl = PushHelper.readShortString(inBuffer);
        mMoneyTypeId = inBuffer.getInt();
        mMoneyCount = inBuffer.getInt();
        mTypeName = PushHelper.readShortString(inBuffer);
        mType = inBuffer.getInt();
        mSetTimeSeconds = inBuffer.getInt();
    }

    @Override
    public int size() {
        // The fixed ints come to 4 * 2 + 4 * 2 + 4 + 4 = 24 bytes. PushHelper's size for each of
        // the three strings is added on top.
        return 4 * 2//mCount, mId
                + PushHelper.calcStringMarshallSize(mName)
                + PushHelper.calcStringMarshallSize(mImageUrl)
                + 4 * 2// mMoneyTypeId, mMoneyCount
                + PushHelper.calcStringMarshallSize(mTypeName)
                + 4/*mType*/
                + 4/*mSetTimeSeconds*/
                ;
    }

    @Override
    public String toString() {
        return "GiftInfo mCount=" + mCount + ", mId=" + mId + ", mName=" + mName + ", mImageUrl=" + mImageUrl + ","
                + "mMoneyTypeId=" + mMoneyTypeId + ","
                + "mMoneyCount=" + mMoneyCount + ","
                + "mTypeName=" + mTypeName + ","
                + "mType=" + mType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Subclass creators reread these nine fields themselves in this exact order. Changing the
        // order here requires changing the GiftInfoV2 and GiftInfoV3 creators too.
        dest.writeInt(mCount);
        dest.writeInt(mId);
        dest.writeString(mName);
        dest.writeString(mImageUrl);
        dest.writeInt(mMoneyTypeId);
        dest.writeInt(mMoneyCount);
        dest.writeString(mTypeName);
        dest.writeInt(mType);
        dest.writeInt(mSetTimeSeconds);
    }

    public static final Parcelable.Creator<GiftInfo> CREATOR = new Parcelable.Creator<GiftInfo>() {
        @Override
        public GiftInfo createFromParcel(Parcel source) {
            GiftInfo info = new GiftInfo();
            info.mCount = source.readInt();
            info.mId = source.readInt();
            info.mName = source.readString();
            info.mImageUrl = source.readString();
            info.mMoneyTypeId = source.readInt();
            info.mMoneyCount = source.readInt();
            info.mTypeName = source.readString();
            info.mType = source.readInt();
            info.mSetTimeSeconds = source.readInt();
            return info;
        }

        @Override
        public GiftInfo[] newArray(int size) {
            return new GiftInfo[size];
        }
    };

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields one by one. Subclasses holding mutable objects must replace
        // them in their own clone, as GiftInfoV3 does for its map.
        return super.clone();
    }
}
