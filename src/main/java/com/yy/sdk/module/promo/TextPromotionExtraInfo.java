/*
 * Holds one text promotion entry: a content string, a content type, a type, an action string and a
 * sort key. It serialises the same five fields in two ways. marshall, unmarshall and size handle
 * the server byte format, and writeToParcel with CREATOR handles Android parcels. In both formats
 * the order is content_type, content, type, action and sort_key. Any new field must be added at
 * the same position in all of these methods, or readers will misalign.
 */
package com.yy.sdk.module.promo;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.push.util.PushHelper;

import net.renvatec.marshall.Marshallable;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TextPromotionExtraInfo implements Marshallable, Parcelable, Serializable {
    public static final String ACTION_GIFT_CHARMING_LIST = "charming_list";
    public static final String ACTION_GIFT_CONTRIBUTION_LIST = "contribution_list";
    public static final String ACTION_GIFT_POPULARITY_LIST = "popularity_list";
    public static final String ACTION_GIFT_RECEIVER = "receiver";
    public static final String ACTION_GIFT_SENDER = "sender";
    public static final String ACTION_SETTING_USER_GUIDE = "user_guide";
    /**
     * Rebuilds an entry by reading the fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<TextPromotionExtraInfo> CREATOR = new Parcelable.Creator() {

        @Override
        public TextPromotionExtraInfo createFromParcel(Parcel source) {
            TextPromotionExtraInfo info = new TextPromotionExtraInfo();
            info.content_type = source.readInt();
            info.content = source.readString();
            info.type = source.readInt();
            info.action = source.readString();
            info.sort_key = source.readInt();
            return info;
        }

        @Override
        public TextPromotionExtraInfo[] newArray(int size) {
            return new TextPromotionExtraInfo[size];
        }
    };
    private static final String TAG = "TextPromotionExtraInfo";
    /**
     * Values for the type field; 2 has no named constant here.
     */
    public static final int TYPE_APP_GIFT = 3;
    public static final int TYPE_APP_SETTING = 4;
    public static final int TYPE_APP_WEBVIEW = 0;
    public static final int TYPE_SYSTEM_WEBBROWSER = 1;
    private static final long serialVersionUID = 1;
    /**
     * The string fields start empty rather than null, so a fresh instance can be measured and
     * marshalled without setting them.
     */
    public String action = "";
    public String content = "";
    public int content_type = 0;
    /**
     * PromotionInfoManager sorts received lists in ascending order of this key.
     */
    public int sort_key = 0;
    public int type = 0;

    @Override
    public int size() {
        // The fixed part is 12 bytes for the three ints (content_type, type and sort_key), plus
        // the encoded sizes of the two strings.
        return PushHelper.calcStringMarshallSize(this.action) + PushHelper.calcStringMarshallSize(this.content) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The write order must mirror unmarshall, because the byte format has no field tags.
        out.putInt(this.content_type);
        PushHelper.marshallString(out, this.content);
        out.putInt(this.type);
        PushHelper.marshallString(out, this.action);
        out.putInt(this.sort_key);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.content_type = in.getInt();
        // Strings are read with the same helper family that size and marshall use, so the three
        // methods must change together.
        this.content = PushHelper.readShortString(in);
        this.type = in.getInt();
        this.action = PushHelper.readShortString(in);
        this.sort_key = in.getInt();
    }

    @Override
    public String toString() {
        // content_type is not included, and the result ends with Object's default text for this
        // instance.
        return CommonUtils.newBuilderStr("content :").append(this.content).append("; type :").append(this.type).append("; action = ").append(this.action).append("; sortKey :").append(this.sort_key).append(";").append(super.toString()).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel order matches createFromParcel; strings are written as is, so a null set after
     * construction travels as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.content_type);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeString(this.action);
        dest.writeInt(this.sort_key);
    }
}
