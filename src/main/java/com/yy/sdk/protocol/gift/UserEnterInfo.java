/*
 * Describes a user entering a room as a nickname plus a string map of extra attributes. It is
 * encoded on the wire through PushHelper and across processes as a Parcel. Accessors derive values
 * from the map: the noble level is parsed from "nobleLevel", and an mp4 URL is parsed from the
 * JSON under "show_params" and cached in mp4Url. Neither mp4Url nor the isMoeNew flag goes into
 * either encoding, so a decoded copy starts with them unset.
 */
package com.yy.sdk.protocol.gift;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.yy.sdk.jsoncheck.JsonStrNullException;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.Logger;
import app.threading.SdkHelper;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UserEnterInfo implements Marshallable, Parcelable {

    private static final String TAG = "UserEnterInfo";
    /*0 代表没有贵族身份.*/
    public static final int DEF_NOBLE_LEVEL = 0;
    public String nickName = "";
    public Map<String, String> extraInfo = new HashMap<>();
    public String mp4Url;

    public static final String KEY_NOBLE_LEVEL = "nobleLevel";
    public static final String KEY_CARD_IMG = "vipCardImg";
    public static final String KEY_MEDALID = "medalId";
    public static final String KEY_SHOW_PARAMS = "show_params";
    public static final String KEY_VIP_EFFECT_BACKGROUND = "evvaVikBackground";
    public static final String KEY_OFFICIAL_V_TAG = "officialVTag";
    public static final String KEY_MEDAL_CONTEXT = "vipMedalContext";
    public static final String KEY_EFFECT_ELF = "evvaVikElf";
    public static final String KEY_MEDAL_BACKGROUND = "vipMedalBackground";
    public static final String KEY_AVATAR = "avatar";
    private boolean isMoeNew;

    /**
     * 获取贵族等级，0 表示没有贵族身份
     */
    public int getUserLevel() {
        // extraInfo is public and can be set to null, so this returns the no-noble level instead
        // of throwing.
        if (extraInfo == null) {
            return DEF_NOBLE_LEVEL;
        }
        String levelStr = extraInfo.get(KEY_NOBLE_LEVEL);

        // A missing or empty value gives 0. Text that does not parse, such as "abc", is logged and
        // also gives 0, while "5" gives 5.
        if (TextUtils.isEmpty(levelStr)) {
            return DEF_NOBLE_LEVEL;
        } else {
            try {
                return Integer.parseInt(levelStr);
            } catch (Exception e) {
                Logger.log(TAG, "getUserLevel: e ");
                return DEF_NOBLE_LEVEL;
            }

        }
    }

    /**
     * 是否为贵族
     */
    public boolean isNoble() {
        // Only positive levels count as noble, so a stored "-1" gives false.
        return getUserLevel() > 0;

    }

    /**
     * Writes the nickname, then the map; unmarshall reads them in this order.
     */
    public ByteBuffer marshall(ByteBuffer out) {
        PushHelper.marshallString(out, this.nickName);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    public int size() {
        // The total is the nickname's marshalled size plus the map's, and it must match what
        // marshall writes.
        int size = PushHelper.calcStringMarshallSize(this.nickName) + 0;
        return PushHelper.calcMapMarshallSize(this.extraInfo) + size;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder("UserEnterInfo{nickName='");
        sb.append(nickName).append('\'').append(", extraInfo=");
        sb.append(extraInfo).append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.nickName = PushHelper.readShortString(in);
        PushHelper.unmarshallMap(in, this.extraInfo, String.class, String.class);
    }

    public UserEnterInfo() {

    }

    /**
     * A non-empty result is cached, so later changes to extraInfo do not update it. An empty
     * result is not kept, so every call re-parses until a URL is found.
     */
    public String getMp4Url() {
        if (TextUtils.isEmpty(mp4Url)) {
            mp4Url = parseMp4Url();
        }
        return mp4Url;
    }

    private String parseMp4Url() {
        if (extraInfo == null) {
            return "";
        }
        String params = extraInfo.get(KEY_SHOW_PARAMS);

        if (TextUtils.isEmpty(params)) {
            return "";
        }

        String mp4UrlJson;
        try {
            JSONObject jsonObject = SdkHelper.stringToJsonObject2("mp4_url", params);
            // optString returns "" when the key is absent, so a JSON object without the URL gives
            // an empty string rather than null.
            mp4UrlJson = jsonObject.optString("mp4_url", "");
        } catch (JSONException e) {
            Logger.log(TAG, "getMp4UrlJson JSONException " + e.toString());
            return "";
        } catch (JsonStrNullException e) {
            Logger.log(TAG, "getMp4UrlJson JsonStrNullException " + e.toString());
            return "";
        }
        return mp4UrlJson;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Only nickname and extraInfo are written; mp4Url and isMoeNew are not carried across.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nickName);
        dest.writeMap(extraInfo);
    }

    public UserEnterInfo(Parcel in) {
        nickName = in.readString();
        // readMap adds entries into the map created by the field initializer, in the order
        // writeToParcel wrote them.
        in.readMap(extraInfo, null);
    }

    /**
     * This flag is set only through setMoeNew and is not part of either encoding.
     */
    public boolean isMoeNew() {
        return isMoeNew;
    }

    public void setMoeNew(boolean moeNew) {
        isMoeNew = moeNew;
    }

    public static final Creator<UserEnterInfo> CREATOR = new Creator() {
        public UserEnterInfo createFromParcel(Parcel in) {
            return new UserEnterInfo(in);
        }

        public UserEnterInfo[] newArray(int size) {
            return new UserEnterInfo[size];
        }
    };


}
