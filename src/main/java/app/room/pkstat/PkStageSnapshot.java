package app.room.pkstat;

/**
 * The two sides of a PK at one stage, as PkStat copies them into its report.
 */
public class PkStageSnapshot {
    public long sessionId;
    public int fromOwnerUid;
    public long fromRoomId;
    public int fromSid;
    public int toOwnerUid;
    public long toRoomId;
    public int toSid;
    public int pkType;
}
