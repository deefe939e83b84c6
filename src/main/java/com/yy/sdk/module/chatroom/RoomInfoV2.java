/*
 * Extends RoomInfo with a string map that follows the base room fields on the wire. unmarshall
 * reads the base fields and then the map, and size adds the map's encoded size to the base size.
 * Instances are only decoded, because marshall throws. The accessors interpret map entries:
 * room_tag as "0" normal, "1" game or "2" radio, label ids chosen by tag, and game flags. Each one
 * falls back to null, false, 0 or -1 when an entry is absent or unusable. No parcel code is added
 * here, so the inherited writeToParcel carries only the base fields.
 */
package com.yy.sdk.module.chatroom;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.renvatec.marshall.Marshallable;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomInfoV2 extends RoomInfo implements Marshallable {
    public static final String GAME_TAG = "1";
    public static final long INVALID_LABEL_ID = -1;
    private static final String IS_TEAM_UP = "1";
    private static final String KEY_GAME_LABEL_ID = "game_label_id";
    private static final String KEY_GAME_OPTION = "multi_game_option";
    private static final String KEY_GAME_PLAYING = "game_playing";
    private static final String KEY_GAME_TEAM_ROOM = "game_team_room";
    private static final String KEY_LABEL_ID = "label_id";
    private static final String KEY_RADIO_LABEL_ID = "radio_label_id";
    private static final String KEY_ROOM_HEAT = "room_heat";
    public static final String KEY_ROOM_TAG = "room_tag";
    private static final String KEY_TAG = "tag";
    private static final String KEY_TYPE = "type";
    public static final String NORMAL_TAG = "0";
    public static final String RADIO_TAG = "2";
    private static final String TAG = "RoomInfoV2";
    /**
     * unmarshall is the only code in this class that fills this map, and every getter below reads
     * from it.
     */
    public Map<String, String> extra = new HashMap<>();

    @Nullable
    public String getGameLabelId() {
        return this.extra.get(KEY_GAME_LABEL_ID);
    }

    @Nullable
    public String getGameOption() {
        return this.extra.get(KEY_GAME_OPTION);
    }

    /**
     * Picks label_id for room_tag "0", game_label_id for "1" and radio_label_id for "2". An
     * absent, blank, zero or unparsable value gives -1, the value of INVALID_LABEL_ID. Example:
     * room_tag "2" with radio_label_id "5" returns 5.
     */
    public long getLabelId() {
        String ss = "";
        String roomTag = this.extra.get("room_tag") == null ? "" : this.extra.get(KEY_ROOM_TAG);
        String candidateTag = "0";
        if (candidateTag.equals(roomTag)) {
            ss = this.extra.get(KEY_LABEL_ID);
        } else {
            candidateTag = GAME_TAG;
            if (candidateTag.equals(roomTag)) {
                ss = this.extra.get(KEY_GAME_LABEL_ID);
            } else {
                candidateTag = "2";
                if (candidateTag.equals(roomTag)) {
                    ss = this.extra.get(KEY_RADIO_LABEL_ID);
                }
            }
        }
        if (TextUtils.isEmpty(ss != null ? ss.trim() : ss)) {
            return -1;
        }
        try {
            long longVal = Long.parseLong(ss);
            return longVal == 0 ? -1 : longVal;
        } catch (Exception e) {
            CommonUtils.logExceptionInfo(e, CommonUtils.buildThreeStrNew("getLabelId, ss: ", ss, ", exception: "), TAG);
            return -1;
        }
    }

    @Nullable
    public String getRoomHeat() {
        return this.extra.get(KEY_ROOM_HEAT);
    }

    /**
     * Reads the "tag" key, not room_tag. The isNormalRoom, isGameRoom and isRadioRoom checks and
     * getLabelId use room_tag.
     */
    @Nullable
    public String getRoomTag() {
        return this.extra.get(KEY_TAG);
    }

    @Nullable
    public String getRoomType() {
        return this.extra.get("type");
    }

    /**
     * An absent or empty game_playing means false. Any other value except "0" means true, so both
     * "1" and "yes" count as playing.
     */
    public boolean isGamePlaying() {
        if (TextUtils.isEmpty(this.extra.get("game_playing"))) {
            return false;
        }
        return !TextUtils.equals(this.extra.get("game_playing"), "0");
    }

    public boolean isGameRoom() {
        // TextUtils.equals returns false when room_tag is missing, so a room without the tag
        // matches none of the three room checks.
        return TextUtils.equals(this.extra.get("room_tag"), GAME_TAG);
    }

    public boolean isNormalRoom() {
        return TextUtils.equals(this.extra.get("room_tag"), "0");
    }

    public boolean isRadioRoom() {
        return TextUtils.equals(this.extra.get("room_tag"), "2");
    }

    /**
     * True only for the exact string "1". A missing entry (null) compares as not equal.
     */
    public boolean isTeamingUp() {
        return TextUtils.equals(this.extra.get(KEY_GAME_TEAM_ROOM), "1");
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Only decoding is supported, so calling marshall on a RoomInfoV2 always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Returns 0 for a missing, empty or non-integer game_label_id, so those cases look the same as
     * a stored "0". Example: "12" gives 12 and "abc" gives 0.
     */
    @Nullable
    public int safeGetGameLabelId() {
        String gameLabelId = getGameLabelId();
        if (gameLabelId == null || gameLabelId.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(gameLabelId);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A label is shown only for normal rooms, meaning room_tag "0".
     */
    public boolean showLabel() {
        return isNormalRoom();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // The base RoomInfo fields must be consumed first, because the map follows them in the
        // buffer.
        super.unmarshall(in);
        PushHelper.unmarshallMap(in, this.extra, String.class, String.class);
    }

    @Override
    public int size() {
        // Adds the map's encoded size to RoomInfo's 29 fixed bytes plus roomName, matching the
        // order unmarshall reads.
        return super.size() + PushHelper.calcMapMarshallSize(this.extra);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("RoomInfoV2{roomId=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", sid=");
        stringBuilder.append(this.sid);
        stringBuilder.append(", ownerUid=");
        stringBuilder.append(this.ownerUid);
        stringBuilder.append(", roomName='");
        CommonUtils.appendStrCharStr(stringBuilder, this.roomName, '\'', ", userCount=");
        stringBuilder.append(this.userCount);
        stringBuilder.append(", timeStamp=");
        stringBuilder.append(this.timeStamp);
        stringBuilder.append(", isLocked=");
        stringBuilder.append(this.isLocked);
        stringBuilder.append(", extra=");
        return CommonUtils.mapToStringBuilder(stringBuilder, this.extra, '}');
    }
}
