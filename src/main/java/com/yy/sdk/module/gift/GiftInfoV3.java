/*
 * Adds a show type and a string-to-string map of display parameters to a gift, and reads links and
 * flags out of that map. Its binary layout replaces the parent's rather than extending it: it
 * drops mCount and mTypeName and adds showType and the map. So marshall, size and unmarshall here
 * only need to stay in step with each other. The parcel form still goes through the parent's
 * writeToParcel and then appends the map, which the creator reads back after the parent fields.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GiftInfoV3 extends GiftInfoV2 implements Marshallable {

    public int showType;

    @NonNull
    public Map<String, String> mapShowParam = new HashMap<>();

    //mp4
    public static final String KEY_MP4_ANI_URL = "mp4_url";
    //静态图片
    public static final String KEY_HIGHLIGHT_URL = "effect_static_image";
    //动图礼物
    public static final String KEY_EXPRESSION_URL = "expression_url";
    /**
     * Same key string as GiftInfo.PARAM_ANI_URL, just as KEY_MP4_ANI_URL matches PARAM_MP4_URL.
     */
    public static final String KEY_ANI_URL = "ani_url";
    private static final String KEY_NOBLE_LEVEL = "noble_level";
    private static final String KEY_PAINTING_GIFT = "painting_gift";
    //高亮礼物
    public static final String KEY_HIGH_LIGHT = "highlight_gift";

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the map reference, so a new map is made here. Without it, changes to
        // one copy's parameters would show up in the other.
        GiftInfoV3 giftInfoV3 = (GiftInfoV3) super.clone();
        giftInfoV3.mapShowParam = new HashMap<>();
        giftInfoV3.mapShowParam.putAll(mapShowParam);
        return giftInfoV3;
    }

    public String getHighlightUrl() {
        String url = mapShowParam.get(KEY_HIGHLIGHT_URL);
        // A missing key gives "" rather than null. getMp4Url and getSvgaUrl do not do this and
        // return null when their key is absent.
        if (url == null) {
            return "";
        }
        return url;
    }

    public String getMp4Url() {
        return mapShowParam.get(KEY_MP4_ANI_URL);
    }

    public String getExpressionUrl() {
        String url = mapShowParam.get(KEY_EXPRESSION_URL);
        if (url == null) {
            return "";
        }
        return url;
    }

    public int getNobleLevel() {
        String nobleLevel = mapShowParam.get(KEY_NOBLE_LEVEL);
        return AppUtils2.parseIntOrDefault(nobleLevel, 0);
    }
    public boolean isHighlightGift() {
        try {
            String content = mapShowParam.get(KEY_HIGH_LIGHT);
            // Only the exact, case-sensitive text "true" counts. A missing key, an empty value or
            // "TRUE" all give false.
            if (TextUtils.isEmpty(content)) {
                return false;
            } else {
                return TextUtils.equals("true", content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPaintedGift() {
        // Same exact "true" match as isHighlightGift. A missing key gives false, because
        // TextUtils.equals treats null as unequal to "true".
        return TextUtils.equals("true", mapShowParam.get(KEY_PAINTING_GIFT));
    }

    public String getSvgaUrl() {
        return mapShowParam.get(KEY_ANI_URL);
    }

    public boolean isExpressionGift() {
        return mType == TYPE_EXPRESSION;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        // Wire order is mId, mName, mImageUrl, mMoneyTypeId, mMoneyCount, mType, mSetTimeSeconds,
        // mStatus, showType, then the map, with no mCount or mTypeName.
        out.putInt(mId);
        PushHelper.marshallString(out, mName);
        PushHelper.marshallString(out, mImageUrl);
        out.putInt(mMoneyTypeId);
        out.putInt(mMoneyCount);
        out.putInt(mType);
        out.putInt(mSetTimeSeconds);
        out.putInt(mStatus);
        out.putInt(showType);
        PushHelper.marshallMap(out, this.mapShowParam, String.class);
        return out;
    }

    public int size() {
        // Seven ints make 28 fixed bytes. PushHelper's sizes for the two strings and the map are
        // added on top.
        return 4/*mId*/ + PushHelper.calcStringMarshallSize(this.mName) + PushHelper.calcStringMarshallSize(mImageUrl)
                + 4/*mMoneyTypeId*/ + 4/*mMoneyCount*/ + 4/*mType*/ + 4/*mSetTimeSeconds*/ + 4/*mStatus*/ + 4/*showType*/
                + PushHelper.calcMapMarshallSize(this.mapShowParam);
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.mId = in.getInt();
            this.mName = PushHelper.readShortString(in);
            this.mImageUrl = PushHelper.readShortString(in);
            this.mMoneyTypeId = in.getInt();
            this.mMoneyCount = in.getInt();
            this.mType = in.getInt();
            this.mSetTimeSeconds = in.getInt();
            this.mStatus = in.getInt();
            this.showType = in.getInt();
            PushHelper.unmarshallMap(in, this.mapShowParam, String.class, String.class);
        } catch (BufferUnderflowException underflow) {
            // Underflow is reported to the caller as invalid protocol data.
            throw new InvalidProtocolData(underflow);
        }
    }

    @Override
    public String toString() {
        return super.toString() + ",showType=" + showType + ",mapShowParam=" + mapShowParam;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes all GiftInfo fields plus mStatus, so the map lands last and the
        // creator must read it after mStatus.
        super.writeToParcel(dest, flags);
        dest.writeMap(mapShowParam);
    }

    public static final Parcelable.Creator<GiftInfoV3> CREATOR = new Parcelable.Creator<GiftInfoV3>() {
        @Override
        public GiftInfoV3 createFromParcel(Parcel source) {
            GiftInfoV3 info = new GiftInfoV3();
            info.mCount = source.readInt();
            info.mId = source.readInt();
            info.mName = source.readString();
            info.mImageUrl = source.readString();
            info.mMoneyTypeId = source.readInt();
            info.mMoneyCount = source.readInt();
            info.mTypeName = source.readString();
            info.mType = source.readInt();
            info.mSetTimeSeconds = source.readInt();
            info.mStatus = source.readInt();
            // readMap fills the existing empty map. A null class loader is enough here because
            // keys and values are strings.
            source.readMap(info.mapShowParam, null);
            return info;
        }

        @Override
        public GiftInfoV3[] newArray(int size) {
            return new GiftInfoV3[size];
        }
    };
}
