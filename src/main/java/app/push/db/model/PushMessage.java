/*
 * Represents one push message row, converting to ContentValues for insertion and back from a
 * Cursor. Identity is the triple type, subType and seq. Both equals and hashCode use it, so sets
 * and the table's unique key treat messages that share it as the same, whatever their content or
 * times.
 */
package app.push.db.model;

import android.content.ContentValues;
import android.database.Cursor;

public class PushMessage {
  public final String content;
  public final int origin;
  public final int receiveTime;
  public final long seq;
  public final int subType;
  public final int type;
  public final int time;
  /**
   * The only mutable field; it is stored as ack_status 1 or 0 and read back as acked only when the
   * column is exactly 1.
   */
  public boolean acked;

  public PushMessage(int origin, int type, int subType, long seq, int time, int receiveTime,
      String content) {
    this.origin = origin;
    this.type = type;
    this.subType = subType;
    this.time = time;
    this.receiveTime = receiveTime;
    this.seq = seq;
    this.content = content;
    this.acked = false;
  }

  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("origin", this.origin);
    values.put("type", this.type);
    values.put("sub_type", this.subType);
    values.put("seq", this.seq);
    values.put("content", this.content);
    values.put("time", this.time);
    values.put("receive_time", this.receiveTime);
    values.put("ack_status", this.acked ? 1 : 0);
    return values;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null) {
      return false;
    }
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PushMessage)) {
      return false;
    }
    PushMessage msg = (PushMessage) obj;
    return msg.type == this.type && msg.subType == this.subType && msg.seq == this.seq;
  }

  @Override
  public int hashCode() {
    // Hashing the toString form keeps hashCode consistent with equals; type 0, subType 5 and seq
    // 12 hash the string 0-5-12.
    return toString().hashCode();
  }

  @Override
  public String toString() {
    return this.type + "-" + this.subType + "-" + this.seq;
  }

  public PushMessage(Cursor cursor) {
    // The row id is read but not kept.
    cursor.getLong(cursor.getColumnIndex("_id"));
    this.origin = cursor.getInt(cursor.getColumnIndex("origin"));
    this.type = cursor.getInt(cursor.getColumnIndex("type"));
    this.subType = cursor.getInt(cursor.getColumnIndex("sub_type"));
    this.seq = cursor.getLong(cursor.getColumnIndex("seq"));
    this.content = cursor.getString(cursor.getColumnIndex("content"));
    this.time = cursor.getInt(cursor.getColumnIndex("time"));
    this.receiveTime = cursor.getInt(cursor.getColumnIndex("receive_time"));
    this.acked = cursor.getInt(cursor.getColumnIndex("ack_status")) == 1;
  }
}
