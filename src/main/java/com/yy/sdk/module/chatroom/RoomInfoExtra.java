/*
 * Carries a room type and a string-to-string map of extra attributes. unmarshall decodes them from
 * the ByteBuffer protocol, and the Parcelable methods pass them between processes. getLabelId
 * chooses which label key to read according to the room_tag entry, so a real id needs both the tag
 * and the matching label entry.
 */
package com.yy.sdk.module.chatroom;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomInfoExtra implements Marshallable, Parcelable, Serializable {
    public final static String GAME_TAG = "1";
    public final static long INVALID_LABEL_ID = -1L;
    private final static String KEY_GAME_LABEL_ID = "game_label_id";
    private final static String KEY_LABEL_ID = "label_id";
    private final static String KEY_RADIO_LABEL_ID = "radio_label_id";
    private final static String KEY_RECMD_TAG = "recmd_tag";
    public final static String KEY_ROOM_TAG = "room_tag";
    public final static String NORMAL_TAG = "0";
    public final static String RADIO_TAG = "2";
    public final static int TYPE_ROOM_HOT = 4;
    public final static int TYPE_ROOM_INTRESTED = 1;
    public final static int TYPE_ROOM_NORMAL = 0;
    /**
     * Reads roomType, then fills the existing extras map through readMap with no class loader
     * passed. This matches writeToParcel's order of int followed by map.
     */
    public final static Creator<RoomInfoExtra> CREATOR = new Creator() {
        @Override
        public RoomInfoExtra createFromParcel(Parcel in) {
            RoomInfoExtra roomExtraInfo = new RoomInfoExtra();
            roomExtraInfo.roomType = in.readInt();
            in.readMap(roomExtraInfo.extras, null);
            return roomExtraInfo;
        }

        @Override
        public RoomInfoExtra[] newArray(int size) {
            return new RoomInfoExtra[size];
        }
    };
    /**
     * Every getter reads from this map, and readMap adds entries into it instead of replacing it.
     */
    public Map<String, String> extras = new HashMap<>();
    public int roomType;

    /**
     * Tag "0" selects label_id, "1" selects game_label_id and "2" selects radio_label_id. Any
     * other or missing tag leaves ss empty and returns -1. Example: room_tag "1" with
     * game_label_id "37" returns 37, while game_label_id "0" returns -1.
     */
    public long getLabelId() {
        String ss = "";
        String roomTag = this.extras.get(KEY_ROOM_TAG) == null ? "" : this.extras.get(KEY_ROOM_TAG);
        String candidateTag = "0";
        if (candidateTag.equals(roomTag)) {
            ss = this.extras.get(KEY_LABEL_ID);
        } else {
            candidateTag = "1";
            if (candidateTag.equals(roomTag)) {
                ss = this.extras.get(KEY_GAME_LABEL_ID);
            } else {
                candidateTag = "2";
                if (candidateTag.equals(roomTag)) {
                    ss = this.extras.get(KEY_RADIO_LABEL_ID);
                }
            }
        }
        // A missing entry (null) or a blank value returns -1. The blank test trims, but parsing
        // uses the untrimmed text, so " 37" passes here, fails Long.parseLong, is logged in the
        // catch, and returns -1.
        if (TextUtils.isEmpty(ss != null ? ss.trim() : ss)) {
            return -1;
        }
        try {
            long longVal = Long.parseLong(ss);
            return longVal == 0 ? -1 : longVal;
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.buildThreeStrNew("getLabelId, ss: ", ss, ", exception: "), "RoomInfoExtra");
            return -1;
        }
    }

    public String getRecmdTag() {
        return this.extras.get(KEY_RECMD_TAG);
    }

    /**
     * Returns "" rather than null when no room_tag is present.
     */
    public String getRoomTag() {
        return this.extras.get(KEY_ROOM_TAG) == null ? "" : this.extras.get(KEY_ROOM_TAG);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Wire layout is int roomType followed by the map in PushHelper's map encoding. size()
        // counts 4 for the int plus the size PushHelper reports for the map.
        this.roomType = in.getInt();
        PushHelper.unmarshallMap(in, this.extras, String.class, String.class);
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extras) + 4;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("RoomInfoExtra{roomType=");
        stringBuilder.append(this.roomType);
        stringBuilder.append(", extras=");
        return CommonUtils.mapToStringBuilder(stringBuilder, this.extras, '}');
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.roomType);
        dest.writeMap(this.extras);
    }
}
