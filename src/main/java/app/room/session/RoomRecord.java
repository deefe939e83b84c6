/*
 * Plain mutable record of text, type, mode and timestamp, with no behaviour.
 */
package app.room.session;

@kotlin.Metadata
public final class RoomRecord {
    public String text;
    public int type;
    public int mode;
    public long timestamp;
}
