/*
 * Collects statistics for one PK session: the local user and room, the two sides (owner uid, room
 * id and sid for "from" and "to"), a role, PK type, stop reason, error code, and a wall-clock
 * timestamp for each stage. Each stage marker that takes a PkStageSnapshot records its own
 * timestamp and then copies the snapshot's side data and recomputes the role, so the last snapshot
 * marked wins. Invite and match markers instead fill the "from" side with the local uid and room
 * and set pkType to 0 or 1. Before reporting, markBeforeReport stamps reportTs and replaces a
 * still-default stop reason, and transformToMap flattens every field except myUid into string
 * key/value pairs. The object also travels through Parcel, via writeToParcel and the Parcel
 * constructor, which share one field order.
 */
package sg.bigo.hello.room.impl.stat;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import app.room.pkstat.PkStageSnapshot;

import app.util.CommonUtils;

/**
 * npk与pk统一结构
 */

public class PkStat implements Serializable, Parcelable {

    /**
     * Uid of the local user; fillDataFromPkInfo compares it with curOwnerUid to tell whether the
     * local user owns the current room.
     */
    public int myUid;
    public int curOwnerUid;
    public long curRoomId;
    /**
     * Set by markStartInviteSuccess, markCheckSuccess and every snapshot marker; stays 0 on the
     * failure and busy paths.
     */
    public long sessionId = 0;
    public int matchId = 0;
    public int role = 0;
    public int fromOwnerUid = 0;
    public long fromRoomId = 0;
    public int fromSid = 0;
    public int toOwnerUid = 0;
    public long toRoomId = 0;
    public int toSid = 0;
    /**
     * Stays -1 until a marker runs: the invite markers set 0, the match markers set 1, and the
     * snapshot markers copy the snapshot's type.
     */
    public int pkType = -1;
    /**
     * 95 is the starting value, and markBeforeReport treats it as "not yet set". markPkEnd sets 0,
     * and the failure and busy markers set 11, 12 or 21.
     */
    public int stopReason = 95;
    public boolean isForeground;
    public int memoryAlertLevel = 0;
    public int errorCode = 0;
    /**
     * Only initTs is set at construction; every other timestamp stays 0 in the report unless its
     * marker was called.
     */
    private long initTs;
    private long pkCheckTs;
    private long pkReadyTs = 0;
    private long pkStartTs = 0;
    private long pkStopTs = 0;
    private long pkPublishingTs = 0;
    private long pkCommunicationTs = 0;
    private long pkEndTs = 0;
    private long reportTs = 0;
    /**
     * When true, markBeforeReport leaves stopReason exactly as it is.
     */
    public boolean fromRecover = false;

    /**
     * Keys of the map built by transformToMap.
     */
    private static final String KEY_CUR_OWNER_UID = "curOwnerUid";
    private static final String KEY_CUR_ROOM_ID = "curRoomId";
    private static final String KEY_SESSION_ID = "sessionId";
    private static final String KEY_MATCH_ID = "matchId";
    private static final String KEY_ROLE = "role";
    private static final String KEY_FROM_OWNER_UID = "fromOwnerUid";
    private static final String KEY_FROM_ROOM_ID = "fromRoomId";
    private static final String KEY_FROM_SID = "fromSid";
    private static final String KEY_TO_OWNER_UID = "toOwnerUid";
    private static final String KEY_TO_ROOM_ID = "toOwnerRoomId";
    private static final String KEY_TO_SID = "toSid";
    private static final String KEY_PK_TYPE = "pkType";
    private static final String KEY_MEMORY_ALERT_LEVEL = "memoryAlertLevel";
    private static final String KEY_IS_FOREGROUND = "isForeground";
    private static final String KEY_STOP_REASON = "stopReason";
    private static final String KEY_INIT_TS = "initTs";
    private static final String KEY_PK_READY_TS = "pkReadyTs";
    private static final String KEY_PK_START_TS = "pkStartTs";
    private static final String KEY_PK_STOP_TS = "pkStopTs";
    private static final String KEY_PK_PUBLISHING_TS = "pkPublishingTs";
    private static final String KEY_PK_COMMUNICATION_TS = "pkCommunicationTs";
    private static final String KEY_PK_END_TS = "pkEndTs";
    private static final String KEY_REPORT_TS = "reportTs";
    private static final String KEY_FROM_RECOVER = "fromRecover";
    private static final String KEY_PK_CHECK_TS = "pkCheckTs";
    private static final String KEY_ERROR_CODE = "errorCode";


    /**
     * Remaining fields keep their declared defaults until markers fill them; initTs records the
     * creation time.
     */
    public PkStat(int myUid, int curOwnerUid, long curRoomId, boolean isForeground) {
        this.myUid = myUid;
        this.curOwnerUid = curOwnerUid;
        this.curRoomId = curRoomId;
        this.isForeground = isForeground;
        this.initTs = System.currentTimeMillis();
    }

    /**
     * Overwrites all side fields and pkType from the snapshot on every call. Example for role:
     * with curOwnerUid 100 and a snapshot whose fromOwnerUid is 100, role is 0 if myUid is 100 and
     * 2 if myUid is 200.
     */
    private void fillDataFromPkInfo(PkStageSnapshot pkInfo) {
        this.sessionId = pkInfo.sessionId;
        this.fromOwnerUid = pkInfo.fromOwnerUid;
        this.fromRoomId = pkInfo.fromRoomId;
        this.fromSid = pkInfo.fromSid;
        this.toOwnerUid = pkInfo.toOwnerUid;
        this.toRoomId = pkInfo.toRoomId;
        this.toSid = pkInfo.toSid;
        this.pkType = pkInfo.pkType;

        // role: 0/1 when I own the from/to side, 2/3 when the current owner is that side, -1 otherwise
        if (pkInfo.fromOwnerUid == this.curOwnerUid) {
            this.role = curOwnerUid == myUid ? 0 : 2;
        } else if (pkInfo.toOwnerUid == this.curOwnerUid) {
            this.role = curOwnerUid == myUid ? 1 : 3;
        } else {
            this.role = -1;
        }
    }

    /**
     * Records a failed invite sent by the local user as the "from" side (pkType 0) with stop
     * reason 11; sessionId is left untouched.
     */
    public void markStartInviteFailed(int errorCode, int toOwnerUid) {
        this.fromOwnerUid = this.myUid;
        this.fromRoomId = this.curRoomId;
        this.toOwnerUid = toOwnerUid;
        this.errorCode = errorCode;
        this.pkType = 0;
        this.stopReason = 11;
    }


    /**
     * Leaves stopReason alone, so it stays at its default unless a later marker changes it.
     */
    public void markStartInviteSuccess(long sessionId, int toOwnerUid) {
        this.fromOwnerUid = this.myUid;
        this.fromRoomId = this.curRoomId;
        this.sessionId = sessionId;
        this.toOwnerUid = toOwnerUid;
        this.pkType = 0;
    }

    /**
     * Stop reason 12 is set here without any error code.
     */
    public void markInvitePeerBusy(int toOwnerUid) {
        this.fromOwnerUid = this.myUid;
        this.fromRoomId = this.curRoomId;
        this.toOwnerUid = toOwnerUid;
        this.pkType = 0;
        this.stopReason = 12;
    }

    /**
     * Like the other snapshot markers, it takes the timestamp before copying the snapshot.
     */
    public void markPkPublishing(PkStageSnapshot pkInfo) {
        this.pkPublishingTs = System.currentTimeMillis();
        fillDataFromPkInfo(pkInfo);
    }

    public void markPkStart(PkStageSnapshot pkInfo) {
        pkStartTs = System.currentTimeMillis();
        fillDataFromPkInfo(pkInfo);
    }

    /**
     * Call before transformToMap. isForeground is read here, at report time, so later changes to
     * that public field count. Example: not recovered, stopReason still 95 and isForeground true
     * gives 91; after markPkEnd, stopReason is 0 and stays 0.
     */
    public void markBeforeReport() {
        this.reportTs = System.currentTimeMillis();
        if (!this.fromRecover && this.stopReason == 95) {
            this.stopReason = isForeground ? 91 : 92;
        }
    }

    public void markPkReady(PkStageSnapshot pkInfo) {
        this.pkReadyTs = System.currentTimeMillis();
        fillDataFromPkInfo(pkInfo);
    }

    public void markPkCommunication(PkStageSnapshot pkInfo) {
        this.pkCommunicationTs = System.currentTimeMillis();
        fillDataFromPkInfo(pkInfo);
    }

    public void markPkStop(PkStageSnapshot pkInfo) {
        this.pkStopTs = System.currentTimeMillis();
        fillDataFromPkInfo(pkInfo);
    }

    public void markPkEnd(PkStageSnapshot pkInfo) {
        this.pkEndTs = System.currentTimeMillis();
        // Setting 0 keeps markBeforeReport from replacing the stop reason, but a later failure
        // marker can still overwrite it.
        this.stopReason = 0;
        fillDataFromPkInfo(pkInfo);
    }

    /**
     * The match path mirrors the invite failure path, with pkType 1 and stop reason 21.
     */
    public void markStartMatchFailed(int errorCode) {
        this.fromOwnerUid = this.myUid;
        this.fromRoomId = this.curRoomId;
        this.errorCode = errorCode;
        this.pkType = 1;
        this.stopReason = 21;
    }


    /**
     * matchId is recorded now; the session id arrives later through markCheckSuccess or a snapshot
     * marker.
     */
    public void markStartMatchSuccess(int matchId) {
        this.fromOwnerUid = this.myUid;
        this.fromRoomId = this.curRoomId;
        this.matchId = matchId;
        this.pkType = 1;
    }

    /**
     * Touches only pkCheckTs and sessionId; the sides and role keep whatever values they had.
     */
    public void markCheckSuccess(long sessionId) {
        this.pkCheckTs = System.currentTimeMillis();
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order for logging, with the closing brace appended by
        // CommonUtils.appendIntCharTwo.
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PkStat{")
                .append("myUid=").append(myUid)
                .append(", curOwnerUid=").append(curOwnerUid)
                .append(", curRoomId=").append(curRoomId)
                .append(", sessionId=").append(sessionId)
                .append(", matchId=").append(matchId)
                .append(", role=").append(role)
                .append(", fromOwnerUid=").append(fromOwnerUid)
                .append(", fromRoomId=").append(fromRoomId)
                .append(", fromSid=").append(fromSid)
                .append(", toOwnerUid=").append(toOwnerUid)
                .append(", toRoomId=").append(toRoomId)
                .append(", toSid=").append(toSid)
                .append(", pkType=").append(pkType)
                .append(", stopReason=").append(stopReason)
                .append(", isForeground=").append(isForeground)
                .append(", memoryLevel=").append(memoryAlertLevel)
                .append(", errorCode=").append(errorCode)
                .append(", initTs=").append(initTs)
                .append(", pkCheckTs=").append(pkCheckTs)
                .append(", pkReadyTs=").append(pkReadyTs)
                .append(", pkStartTs=").append(pkStartTs)
                .append(", pkStopTs=").append(pkStopTs)
                .append(", pkPublishingTs=").append(pkPublishingTs)
                .append(", pkCommunicationTs=").append(pkCommunicationTs)
                .append(", pkEndTs=").append(pkEndTs)
                .append(", reportTs=").append(reportTs)
                .append(", fromRecover=").append(fromRecover)
                .append(", errorCode="), errorCode, '}');
    }

    /**
     * Prints the int as unsigned by widening it to long and masking the low 32 bits, e.g. -1
     * becomes "4294967295".
     */
    private String formatUid(int uid) {
        return String.valueOf((long)uid & 0xFFFFFFFFL);
    }

    /**
     * A fresh map is built on each call, so later markers do not change a map already returned.
     */
    public HashMap<String, String> transformToMap() {
        HashMap<String, String> pkStatMap = new HashMap<>();

        pkStatMap.put(KEY_SESSION_ID, String.valueOf(sessionId));
        pkStatMap.put(KEY_MATCH_ID, String.valueOf(matchId));
        pkStatMap.put(KEY_ROLE, String.valueOf(role));
        pkStatMap.put(KEY_FROM_OWNER_UID, formatUid(fromOwnerUid));
        pkStatMap.put(KEY_FROM_ROOM_ID, String.valueOf(fromRoomId));
        pkStatMap.put(KEY_FROM_SID, String.valueOf(fromSid));
        pkStatMap.put(KEY_TO_OWNER_UID, formatUid(toOwnerUid));
        pkStatMap.put(KEY_TO_ROOM_ID, String.valueOf(toRoomId));
        pkStatMap.put(KEY_TO_SID, String.valueOf(toSid));
        pkStatMap.put(KEY_CUR_OWNER_UID, formatUid(curOwnerUid));
        pkStatMap.put(KEY_CUR_ROOM_ID, String.valueOf(curRoomId));
        pkStatMap.put(KEY_PK_TYPE, String.valueOf(pkType));
        pkStatMap.put(KEY_MEMORY_ALERT_LEVEL, String.valueOf(memoryAlertLevel));
        // isForeground is written as "1"/"0", while fromRecover below uses String.valueOf(boolean)
        // and gives "true"/"false".
        pkStatMap.put(KEY_IS_FOREGROUND, String.valueOf(isForeground ? 1 : 0));
        pkStatMap.put(KEY_STOP_REASON, String.valueOf(stopReason));

        pkStatMap.put(KEY_INIT_TS, String.valueOf(initTs));
        pkStatMap.put(KEY_PK_READY_TS, String.valueOf(pkReadyTs));
        pkStatMap.put(KEY_PK_START_TS, String.valueOf(pkStartTs));
        pkStatMap.put(KEY_PK_STOP_TS, String.valueOf(pkStopTs));
        pkStatMap.put(KEY_PK_PUBLISHING_TS, String.valueOf(pkPublishingTs));
        pkStatMap.put(KEY_PK_COMMUNICATION_TS, String.valueOf(pkCommunicationTs));
        pkStatMap.put(KEY_PK_END_TS, String.valueOf(pkEndTs));
        pkStatMap.put(KEY_REPORT_TS, String.valueOf(reportTs));
        pkStatMap.put(KEY_FROM_RECOVER, String.valueOf(fromRecover));
        pkStatMap.put(KEY_ERROR_CODE, String.valueOf(errorCode));
        pkStatMap.put(KEY_PK_CHECK_TS, String.valueOf(pkCheckTs));
        return pkStatMap;
    }

    /**
     * Rebuilds instances through the Parcel constructor, which must read exactly what
     * writeToParcel wrote.
     */
    public static final Creator<PkStat> CREATOR = new Creator<PkStat>() {

        public PkStat createFromParcel(Parcel source){return new PkStat(source);}

        public PkStat[] newArray(int size) {return new PkStat[size];}
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in PkStat(Parcel); adding a field means adding
        // it at the same position in both. Booleans take one byte each.
        dest.writeInt(this.myUid);
        dest.writeInt(this.curOwnerUid);
        dest.writeLong(this.curRoomId);
        dest.writeLong(this.sessionId);
        dest.writeInt(this.matchId);
        dest.writeInt(this.role);
        dest.writeInt(this.fromOwnerUid);
        dest.writeLong(this.fromRoomId);
        dest.writeInt(this.fromSid);
        dest.writeInt(this.toOwnerUid);
        dest.writeLong(this.toRoomId);
        dest.writeInt(this.toSid);
        dest.writeInt(this.pkType);
        dest.writeInt(this.stopReason);
        dest.writeByte(isForeground ? (byte) 1 : (byte) 0);
        dest.writeInt(this.memoryAlertLevel);
        dest.writeInt(this.errorCode);
        dest.writeLong(this.initTs);
        dest.writeLong(this.pkCheckTs);
        dest.writeLong(this.pkReadyTs);
        dest.writeLong(this.pkStartTs);
        dest.writeLong(this.pkStopTs);
        dest.writeLong(this.pkPublishingTs);
        dest.writeLong(this.pkCommunicationTs);
        dest.writeLong(this.pkEndTs);
        dest.writeLong(this.reportTs);
        dest.writeByte(fromRecover ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same sequence writeToParcel writes them; a mismatch would shift every
     * later value.
     */
    public PkStat(Parcel pc) {
        myUid = pc.readInt();
        curOwnerUid = pc.readInt();
        curRoomId = pc.readLong();
        sessionId = pc.readLong();
        matchId = pc.readInt();
        role = pc.readInt();
        fromOwnerUid = pc.readInt();
        fromRoomId = pc.readLong();
        fromSid = pc.readInt();
        toOwnerUid = pc.readInt();
        toRoomId = pc.readLong();
        toSid = pc.readInt();
        pkType = pc.readInt();
        stopReason = pc.readInt();
        // Any nonzero byte becomes true, matching the 1/0 written for booleans.
        isForeground = pc.readByte() != 0;
        memoryAlertLevel = pc.readInt();
        errorCode = pc.readInt();
        initTs = pc.readLong();
        pkCheckTs = pc.readLong();
        pkReadyTs = pc.readLong();
        pkStartTs = pc.readLong();
        pkStopTs = pc.readLong();
        pkPublishingTs = pc.readLong();
        pkCommunicationTs = pc.readLong();
        pkEndTs = pc.readLong();
        reportTs = pc.readLong();
        fromRecover = pc.readByte() != 0;
    }
}
