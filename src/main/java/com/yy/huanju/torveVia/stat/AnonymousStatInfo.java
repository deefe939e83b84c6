/*
 * Holds one mutable statistics record for a matched session: a stat id, stage and stop reason,
 * match and dispatch ids, both uids and identify statuses, four timestamps, a channel sid and
 * token, an error code and three flags. Callers fill it step by step through setters and
 * updateInfoFromRoomStatus, then flatten it with transformToMap into string pairs for reporting.
 * It can also cross process or component boundaries as a Parcelable, where writeToParcel and the
 * Parcel constructor must use the same field order, or through Java serialization. Every
 * construction path ends in the two-argument constructor, which presets stopReason and curStage to
 * -1 and takes myUid from ConfigUidCache.
 */
package com.yy.huanju.torveVia.stat;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import app.config.uidcache.ConfigUidCache;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

@Metadata
public final class AnonymousStatInfo implements Parcelable, Serializable {
    private boolean fromRecover;
    private boolean isBackground;
    private boolean joinChannelSuccess;
    private int myIdentifyStatus;
    private int otherIdentifyStatus;
    private long statId;
    private int stopReason;
    private int curStage;
    private long matchId;
    private int myUid;
    private int otherUid;
    private long matchStartTs;
    private long matchEndTs;
    private long lineStartTs;
    private long lineEndTs;
    private int sid;
    private int errorCode;
    /**
     * Map keys used by transformToMap; each key names the field whose value it carries.
     */
    private static final String KEY_STAT_ID = "statId";
    private static final String KEY_STOP_REASON = "stopReason";
    private static final String KEY_CUR_STAGE = "curStage";
    private static final String KEY_MATCH_ID = "matchId";
    private static final String KEY_DISPATCH_ID = "dispatchId";
    private static final String KEY_MY_UID = "myUid";
    private static final String KEY_OTHER_UID = "otherUid";
    private static final String KEY_MY_IDENTIFY_STATUS = "myIdentifyStatus";
    private static final String KEY_OTHER_IDENTIFY_STATUS = "otherIdentifyStatus";
    private static final String KEY_MATCH_START_TS = "matchStartTs";
    private static final String KEY_MATCH_END_TS = "matchEndTs";
    private static final String KEY_LINE_START_TS = "lineStartTs";
    private static final String KEY_LINE_END_TS = "lineEndTs";
    private static final String KEY_SID = "sid";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_ERROR_CODE = "errorCode";
    private static final String KEY_JOIN_CHANNEL_SUCCESS = "joinChannelSuccess";
    private static final String KEY_IS_BACKGROUND = "isBackground";
    private static final String KEY_FROM_RECOVER = "fromRecover";
    private String dispatchId;
    private String token;
    /**
     * Android finds this static field by name when unparceling; it delegates to the Parcel
     * constructor.
     */
    public static final AnonymousStatInfoCreator CREATOR = new AnonymousStatInfoCreator(null);

    @Metadata
    public static final class AnonymousStatInfoCreator implements Parcelable.Creator {
        /**
         * The marker argument is ignored; it only gives the constructor a distinct signature, and
         * null is the only value passed here.
         */
        public AnonymousStatInfoCreator(DefaultConstructorMarker marker) {
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel parcel) {
            return new AnonymousStatInfo(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Object[] newArray(int size) {
            return new AnonymousStatInfo[size];
        }
    }

    /**
     * stopReason and curStage start at -1 rather than the Java default 0, so a record reported
     * before those setters run shows -1; myUid is read from ConfigUidCache at the moment of
     * construction, not later.
     */
    public AnonymousStatInfo(long statId, boolean isBackground) {
        this.statId = statId;
        this.isBackground = isBackground;
        this.stopReason = -1;
        this.curStage = -1;
        this.myUid = ConfigUidCache.getInstance().getUid();
    }

    public final int getCurStage() {
        return this.curStage;
    }

    public final String getDispatchId() {
        return this.dispatchId;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final boolean getFromRecover() {
        return this.fromRecover;
    }

    public final boolean getJoinChannelSuccess() {
        return this.joinChannelSuccess;
    }

    public final long getLineEndTs() {
        return this.lineEndTs;
    }

    public final long getLineStartTs() {
        return this.lineStartTs;
    }

    public final long getMatchEndTs() {
        return this.matchEndTs;
    }

    public final long getMatchId() {
        return this.matchId;
    }

    public final long getMatchStartTs() {
        return this.matchStartTs;
    }

    public final int getMyIdentifyStatus() {
        return this.myIdentifyStatus;
    }

    public final int getMyUid() {
        return this.myUid;
    }

    public final int getOtherIdentifyStatus() {
        return this.otherIdentifyStatus;
    }

    public final int getOtherUid() {
        return this.otherUid;
    }

    public final int getSid() {
        return this.sid;
    }

    public final long getStatId() {
        return this.statId;
    }

    public final int getStopReason() {
        return this.stopReason;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean isBackground() {
        return this.isBackground;
    }

    public final void setBackground(boolean isBackground) {
        this.isBackground = isBackground;
    }

    public final void setCurStage(int curStage) {
        this.curStage = curStage;
    }

    public final void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public final void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public final void setFromRecover(boolean fromRecover) {
        this.fromRecover = fromRecover;
    }

    public final void setJoinChannelSuccess(boolean joinChannelSuccess) {
        this.joinChannelSuccess = joinChannelSuccess;
    }

    public final void setLineEndTs(long lineEndTs) {
        this.lineEndTs = lineEndTs;
    }

    public final void setLineStartTs(long lineStartTs) {
        this.lineStartTs = lineStartTs;
    }

    public final void setMatchEndTs(long matchEndTs) {
        this.matchEndTs = matchEndTs;
    }

    public final void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public final void setMatchStartTs(long matchStartTs) {
        this.matchStartTs = matchStartTs;
    }

    public final void setMyIdentifyStatus(int myIdentifyStatus) {
        this.myIdentifyStatus = myIdentifyStatus;
    }

    public final void setMyUid(int myUid) {
        this.myUid = myUid;
    }

    public final void setOtherIdentifyStatus(int otherIdentifyStatus) {
        this.otherIdentifyStatus = otherIdentifyStatus;
    }

    public final void setOtherUid(int otherUid) {
        this.otherUid = otherUid;
    }

    public final void setSid(int sid) {
        this.sid = sid;
    }

    public final void setStatId(long statId) {
        this.statId = statId;
    }

    public final void setStopReason(int stopReason) {
        this.stopReason = stopReason;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AnonymousStatInfo(statId=");
        builder.append(this.statId);
        builder.append(", isBackground=");
        builder.append(this.isBackground);
        builder.append(", stopReason=");
        builder.append(this.stopReason);
        builder.append(", curStage=");
        builder.append(this.curStage);
        builder.append(", matchId=");
        builder.append(this.matchId);
        builder.append(", dispatchId=");
        builder.append(this.dispatchId);
        builder.append(", myUid=");
        builder.append(this.myUid);
        builder.append(", otherUid=");
        builder.append(this.otherUid);
        builder.append(", myIdentifyStatus=");
        builder.append(this.myIdentifyStatus);
        builder.append(", otherIdentifyStatus=");
        builder.append(this.otherIdentifyStatus);
        builder.append(", matchStartTs=");
        builder.append(this.matchStartTs);
        builder.append(", matchEndTs=");
        builder.append(this.matchEndTs);
        builder.append(", lineStartTs=");
        builder.append(this.lineStartTs);
        builder.append(", lineEndTs=");
        builder.append(this.lineEndTs);
        builder.append(", sid=");
        builder.append(this.sid);
        builder.append(", token=");
        builder.append(this.token);
        builder.append(", errorCode=");
        builder.append(this.errorCode);
        builder.append(", joinChannelSuccess=");
        builder.append(this.joinChannelSuccess);
        builder.append(", fromRecover=");
        return builder.append(this.fromRecover).append(')').toString();
    }

    /**
     * Builds a fresh map on each call, so later changes to this object do not reach a map already
     * returned; LinkedHashMap keeps the keys in the order they are put below.
     */
    public final Map<String, String> transformToMap() {
        String fromRecoverValue;
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put(KEY_STAT_ID, String.valueOf(this.statId));
        linkedHashMap.put(KEY_STOP_REASON, String.valueOf(this.stopReason));
        linkedHashMap.put(KEY_CUR_STAGE, String.valueOf(this.curStage));
        linkedHashMap.put(KEY_MATCH_ID, String.valueOf(this.matchId));
        // A null dispatchId is sent as an empty string so the map never holds a null value.
        String dispatchId = this.dispatchId;
        if (dispatchId == null) {
            dispatchId = "";
        }
        linkedHashMap.put(KEY_DISPATCH_ID, dispatchId);
        // Uids are formatted as unsigned 32-bit numbers, so a stored int of -2 is reported as
        // "4294967294" instead of "-2"; all other ints and longs use plain signed String.valueOf.
        linkedHashMap.put(KEY_MY_UID, Integer.toUnsignedString(this.myUid));
        linkedHashMap.put(KEY_OTHER_UID, Integer.toUnsignedString(this.otherUid));
        linkedHashMap.put(KEY_MY_IDENTIFY_STATUS, String.valueOf(this.myIdentifyStatus));
        linkedHashMap.put(KEY_OTHER_IDENTIFY_STATUS, String.valueOf(this.otherIdentifyStatus));
        linkedHashMap.put(KEY_MATCH_START_TS, String.valueOf(this.matchStartTs));
        linkedHashMap.put(KEY_MATCH_END_TS, String.valueOf(this.matchEndTs));
        linkedHashMap.put(KEY_LINE_START_TS, String.valueOf(this.lineStartTs));
        linkedHashMap.put(KEY_LINE_END_TS, String.valueOf(this.lineEndTs));
        linkedHashMap.put(KEY_SID, String.valueOf(this.sid));
        // Same null-to-empty rule as dispatchId, written inline.
        String token = this.token;
        linkedHashMap.put(KEY_TOKEN, token != null ? token : "");
        linkedHashMap.put(KEY_ERROR_CODE, String.valueOf(this.errorCode));
        // The three flags are reported as "1" or "0", matching the byte encoding used in the
        // Parcel, not as "true" or "false".
        linkedHashMap.put(KEY_JOIN_CHANNEL_SUCCESS, this.joinChannelSuccess ? "1" : "0");
        linkedHashMap.put(KEY_IS_BACKGROUND, this.isBackground ? "1" : "0");
        fromRecoverValue = this.fromRecover ? "1" : "0";
        linkedHashMap.put(KEY_FROM_RECOVER, fromRecoverValue);
        return linkedHashMap;
    }

    /**
     * Copies seven fields from roomStatus, overwriting dispatchId and token even when the source
     * values are null; statId, stage, stop reason, timestamps, error code, myUid and the flags are
     * left as they were. roomStatus must not be null, since its fields are read directly.
     */
    public final void updateInfoFromRoomStatus(AnonymousRoomStatus roomStatus) {
        this.matchId = roomStatus.matchId;
        this.dispatchId = roomStatus.getDispatchId();
        this.otherUid = roomStatus.getOtherUid();
        this.myIdentifyStatus = roomStatus.getMyIdentifyStatus();
        this.otherIdentifyStatus = roomStatus.getOtherIdentifyStatus();
        this.sid = roomStatus.sid;
        this.token = roomStatus.token;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    @SuppressLint({"KTImplementsJavaInterface"})
    public void writeToParcel(Parcel parcel, int flags) {
        // Write order must match the Parcel constructor field for field; writeString also carries
        // a null dispatchId or token, so nulls survive a round trip here, unlike in
        // transformToMap.
        parcel.writeLong(this.statId);
        parcel.writeInt(this.stopReason);
        parcel.writeInt(this.curStage);
        parcel.writeLong(this.matchId);
        parcel.writeString(this.dispatchId);
        parcel.writeInt(this.myUid);
        parcel.writeInt(this.otherUid);
        parcel.writeInt(this.myIdentifyStatus);
        parcel.writeInt(this.otherIdentifyStatus);
        parcel.writeLong(this.matchStartTs);
        parcel.writeLong(this.matchEndTs);
        parcel.writeLong(this.lineStartTs);
        parcel.writeLong(this.lineEndTs);
        parcel.writeInt(this.sid);
        parcel.writeString(this.token);
        parcel.writeInt(this.errorCode);
        // Flags go out as single bytes, 1 or 0, and are read back with a non-zero test.
        parcel.writeByte(this.joinChannelSuccess ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isBackground ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.fromRecover ? (byte) 1 : (byte) 0);
    }

    // Bits in defaultsMask select which arguments fall back to their defaults.
    public AnonymousStatInfo(long statId, boolean isBackground, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 1 forces statId to 0 and bit 2 forces isBackground to false; with mask 3 the call
        // becomes this(0L, false) whatever was passed, and with mask 2 it becomes this(statId,
        // false).
        this((defaultsMask & 1) != 0 ? 0L : statId, (defaultsMask & 2) != 0 ? false : isBackground);
    }

    /**
     * Mask 3 replaces both arguments, so this yields statId 0, not in background, with the usual
     * -1 presets and myUid from the cache.
     */
    public AnonymousStatInfo() {
        this(0L, false, 3, null);
    }

    /**
     * Mask 2 keeps the given statId and only defaults isBackground to false.
     */
    public AnonymousStatInfo(long statId) {
        this(statId, false, 2, null);
    }

    public AnonymousStatInfo(Parcel parcel) {
        // Runs the default path first so every constructor shares one entry point; this still
        // queries ConfigUidCache, but each field, myUid included, is then overwritten from the
        // Parcel.
        this(0L, false, 3, null);
        // Reads must follow writeToParcel's order exactly, or every later field is shifted and
        // misread.
        this.statId = parcel.readLong();
        this.stopReason = parcel.readInt();
        this.curStage = parcel.readInt();
        this.matchId = parcel.readLong();
        this.dispatchId = parcel.readString();
        this.myUid = parcel.readInt();
        this.otherUid = parcel.readInt();
        this.myIdentifyStatus = parcel.readInt();
        this.otherIdentifyStatus = parcel.readInt();
        this.matchStartTs = parcel.readLong();
        this.matchEndTs = parcel.readLong();
        this.lineStartTs = parcel.readLong();
        this.lineEndTs = parcel.readLong();
        this.sid = parcel.readInt();
        this.token = parcel.readString();
        this.errorCode = parcel.readInt();
        // Any non-zero byte is read as true, matching the 1 or 0 written by writeToParcel.
        this.joinChannelSuccess = parcel.readByte() != 0;
        this.isBackground = parcel.readByte() != 0;
        this.fromRecover = parcel.readByte() != 0;
    }
}
