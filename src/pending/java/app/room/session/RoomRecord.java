package app.room.session;

/**
 * Plain data holder with public fields and no validation.
 */
@b0.c
public final class RoomRecord {
    public String text;
    public int type;
    public int mode;
    public long timestamp;
}
