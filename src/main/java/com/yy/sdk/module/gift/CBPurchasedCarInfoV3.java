/*
 * Extends the V2 car record with a discount count, discount start and end values, and a
 * string-to-string extraInfo map, and reuses V2's fields as the prefix of both its wire and Parcel
 * forms. marshall, unmarshall and writeToParcel each repeat V2's sequence and then append the
 * three discount ints and the map, and CREATOR reads the Parcel back in that order. The extraInfo
 * entry show_params may hold JSON from which getMp4Url lazily extracts and caches an mp4_url
 * value. That cache is in neither serialized form.
 */
package com.yy.sdk.module.gift;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import org.json.JSONException;

import app.logging.Logger;
import app.push.util.PushHelper;
import app.threading.SdkHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CBPurchasedCarInfoV3 extends CBPurchasedCarInfoV2 implements Parcelable, Marshallable {
    /**
     * Key into extraInfo whose value parseMp4Url treats as JSON.
     */
    private static final String KEY_SHOW_PARAMS = "show_params";
    private static final String TAG = "CBPurchasedCarInfoV3";
    /**
     * After the V2 fields and the three discount ints, readMap fills the map created by the
     * constructor in place, matching the order writeToParcel uses.
     */
    public static final Creator<CBPurchasedCarInfoV3> CREATOR = new Creator<CBPurchasedCarInfoV3>() {
        public CBPurchasedCarInfoV3 createFromParcel(Parcel in) {
            CBPurchasedCarInfoV3 info = new CBPurchasedCarInfoV3();
            info.carId = in.readInt();
            info.carName = in.readString();
            info.vmTypeId = in.readInt();
            info.vmCount = in.readInt();
            info.validity = in.readInt();
            info.imgUrl = in.readString();
            info.animationUrl = in.readString();
            info.animationTss = in.readInt();
            info.saleDate = in.readInt();
            info.groupId = in.readInt();
            info.status = in.readInt();
            info.dynaicAnimationUrl = in.readString();
            info.version = in.readByte();
            info.dynaicAnimationBanner = in.readString();
            info.discountVmCount = in.readInt();
            info.discountStime = in.readInt();
            info.discountEtime = in.readInt();
            in.readMap(info.extraInfo, null);
            return info;
        }

        public CBPurchasedCarInfoV3[] newArray(int size) {
            return new CBPurchasedCarInfoV3[size];
        }
    };
    public int discountEtime;
    public int discountStime;
    public int discountVmCount;
    /**
     * Created empty by the constructor; unmarshall and the Parcel reader fill this instance rather
     * than replacing it.
     */
    public Map<String, String> extraInfo;

    /**
     * Cache for getMp4Url. It has no initializer, so it is null until first computed, and it is
     * neither marshalled nor parceled, so a copy computes it again.
     */
    public String mp4Url;

    public CBPurchasedCarInfoV3() {
        this.discountVmCount = 0;
        this.discountStime = 0;
        this.discountEtime = 0;
        this.extraInfo = new HashMap();
    }

    /**
     * Returns "" when the map is null, when show_params is absent or empty, when the JSON helper
     * throws JSONException or JsonStrNullException (both are logged), or when the parsed object
     * has no mp4_url.
     */
    private String parseMp4Url() {
        String mp4Url = "";
        if (this.extraInfo == null) {
            return mp4Url;
        }
        String showParams = (String) this.extraInfo.get(KEY_SHOW_PARAMS);
        if (TextUtils.isEmpty(showParams)) {
            return mp4Url;
        }
        try {
            return SdkHelper.stringToJsonObject2("mp4_url", showParams).optString("mp4_url", "");
        } catch (JSONException e) {
            Logger.logError(TAG, "getMp4UrlJson JSONException " + e.toString());
            return mp4Url;
        } catch (JsonStrNullException e2) {
            Logger.logError(TAG, "getMp4UrlJson JsonStrNullException " + e2.toString());
            return mp4Url;
        }
    }

    /**
     * Only a non-empty result is kept. While the URL comes back empty, every call parses
     * show_params again, and once set the value stays even if extraInfo later changes.
     */
    public String getMp4Url() {
        if (TextUtils.isEmpty(this.mp4Url)) {
            this.mp4Url = parseMp4Url();
        }
        return this.mp4Url;
    }

    /**
     * Needs both values positive and the start strictly before the end. For example, 100 and 200
     * give true, while 200 and 200, or 0 and 200, give false. The current time is not consulted.
     */
    public boolean isOnDiscount() {
        return this.discountStime > 0 && this.discountEtime > 0 && this.discountStime < this.discountEtime;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.carId);
        PushHelper.marshallString(out, this.carName);
        out.putInt(this.vmTypeId);
        out.putInt(this.vmCount);
        out.putInt(this.validity);
        PushHelper.marshallString(out, this.imgUrl);
        PushHelper.marshallString(out, this.animationUrl);
        out.putInt(this.animationTss);
        out.putInt(this.saleDate);
        out.putInt(this.groupId);
        out.putInt(this.status);
        PushHelper.marshallString(out, this.dynaicAnimationUrl);
        out.put(this.version);
        PushHelper.marshallString(out, this.dynaicAnimationBanner);
        // V3 fields are appended after the V2 layout, in the order unmarshall reads them.
        out.putInt(this.discountVmCount);
        out.putInt(this.discountStime);
        out.putInt(this.discountEtime);
        // The map is written with String as its value class, matching the String key and value
        // classes unmarshall reads back.
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    /**
     * 45 is V2's 33 fixed bytes (8 ints and the version byte) plus the 3 discount ints (12), and
     * the five strings and the map add their encoded sizes.
     */
    public int size() {
        return 45 + PushHelper.calcStringMarshallSize(this.carName)
                + PushHelper.calcStringMarshallSize(this.imgUrl)
                + PushHelper.calcStringMarshallSize(this.animationUrl)
                + PushHelper.calcStringMarshallSize(this.dynaicAnimationUrl)
                + PushHelper.calcStringMarshallSize(this.dynaicAnimationBanner)
                + PushHelper.calcMapMarshallSize(this.extraInfo);
    }

    /**
     * Prints the cached mp4Url field rather than getMp4Url's result, so it reflects only what an
     * earlier getMp4Url call stored.
     */
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("CBPurchasedCarInfoV3{discountVmCount=").append(this.discountVmCount).append(", discountStime=").append(this.discountStime).append(", discountEtime=").append(this.discountEtime).append(", extraInfo=").append(this.extraInfo).append(", mp4Url='");
        CommonUtils.appendStrCharStr(sb, this.mp4Url, '\'', ", carId=");
        sb.append(this.carId).append(", carName='");
        CommonUtils.appendStrCharStr(sb, this.carName, '\'', ", vmTypeId=");
        sb.append(this.vmTypeId).append(", vmCount=").append(this.vmCount).append(", validity=").append(this.validity).append(", imgUrl='");
        CommonUtils.appendStrCharStr(sb, this.imgUrl, '\'', ", animationUrl='");
        CommonUtils.appendStrCharStr(sb, this.animationUrl, '\'', ", animationTss=");
        sb.append(this.animationTss).append(", saleDate=").append(this.saleDate).append(", groupId=").append(this.groupId).append(", status=").append(this.status).append(", dynaicAnimationUrl='");
        CommonUtils.appendStrCharStr(sb, this.dynaicAnimationUrl, '\'', ", version=");
        return CommonUtils.appendStrChars(sb.append(this.version).append(", dynaicAnimationBanner='"), this.dynaicAnimationBanner, '\'', '}');
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A short buffer's BufferUnderflowException is rethrown as InvalidProtocolData, and fields
        // read before the failure keep their new values.
        try {
            this.carId = in.getInt();
            this.carName = PushHelper.readShortString(in);
            this.vmTypeId = in.getInt();
            this.vmCount = in.getInt();
            this.validity = in.getInt();
            this.imgUrl = PushHelper.readShortString(in);
            this.animationUrl = PushHelper.readShortString(in);
            this.animationTss = in.getInt();
            this.saleDate = in.getInt();
            this.groupId = in.getInt();
            this.status = in.getInt();
            this.dynaicAnimationUrl = PushHelper.readShortString(in);
            this.version = in.get();
            this.dynaicAnimationBanner = PushHelper.readShortString(in);
            this.discountVmCount = in.getInt();
            this.discountStime = in.getInt();
            this.discountEtime = in.getInt();
            // Entries are read into the existing extraInfo map as String keys and values.
            PushHelper.unmarshallMap(in, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * The order must match CREATOR: the V2 fields, then the three discount ints, then the map.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.carId);
        dest.writeString(this.carName);
        dest.writeInt(this.vmTypeId);
        dest.writeInt(this.vmCount);
        dest.writeInt(this.validity);
        dest.writeString(this.imgUrl);
        dest.writeString(this.animationUrl);
        dest.writeInt(this.animationTss);
        dest.writeInt(this.saleDate);
        dest.writeInt(this.groupId);
        dest.writeInt(this.status);
        dest.writeString(this.dynaicAnimationUrl);
        dest.writeByte(this.version);
        dest.writeString(this.dynaicAnimationBanner);
        dest.writeInt(this.discountVmCount);
        dest.writeInt(this.discountStime);
        dest.writeInt(this.discountEtime);
        dest.writeMap(this.extraInfo);
    }
}
