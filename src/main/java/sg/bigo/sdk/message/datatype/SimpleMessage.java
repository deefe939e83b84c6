/*
 * Carries four values for a message (msgId, chatId, a status byte and a time) and converts them to
 * and from ContentValues and Parcels. genContentValuesOfSend keys the last two as status and time,
 * and genContentValuesOfRead keys them as read_status and send_read_time; copyFrom accepts either
 * layout. Equality and hashing depend on msgId alone.
 */
package sg.bigo.sdk.message.datatype;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils;

public class SimpleMessage implements Parcelable {
    public static final Creator<SimpleMessage> CREATOR = new Creator<SimpleMessage>() {
        @Override
        public SimpleMessage createFromParcel(Parcel parcel) {
            return new SimpleMessage(parcel);
        }

        @Override
        public SimpleMessage[] newArray(int size) {
            return new SimpleMessage[size];
        }
    };
    public long chatId;
    public long msgId;
    public byte status;
    public long time;

    public SimpleMessage() {
    }

    /**
     * A null argument is ignored, and only keys that are present change their fields. If both keys
     * appear, status wins over read_status and time wins over send_read_time, so the output of
     * either generator reads back correctly. A key present with a null or unconvertible value
     * makes the unboxing throw NullPointerException.
     */
    public void copyFrom(ContentValues cv) {
        if (cv != null) {
            if (cv.containsKey("_id")) {
                this.msgId = cv.getAsLong("_id").longValue();
            }
            if (cv.containsKey("chat_id")) {
                this.chatId = cv.getAsLong("chat_id").longValue();
            }
            if (cv.containsKey("status")) {
                this.status = cv.getAsByte("status").byteValue();
            } else if (cv.containsKey("read_status")) {
                this.status = cv.getAsByte("read_status").byteValue();
            }
            if (cv.containsKey("time")) {
                this.time = cv.getAsLong("time").longValue();
            } else if (cv.containsKey("send_read_time")) {
                this.time = cv.getAsLong("send_read_time").longValue();
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Two different objects are equal only if they share the same msgId and it is positive;
        // with a msgId of 0 or below, an object equals only itself. chatId, status and time are
        // ignored.
        if (!(obj instanceof SimpleMessage) || ((SimpleMessage) obj).msgId != this.msgId || this.msgId <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit msgId into an int the same way Long.hashCode does, so equal messages
        // hash alike. Example: msgId 0x100000002 gives 1 ^ 2 = 3.
        return (int) (this.msgId ^ (this.msgId >>> 32));
    }

    public ContentValues genContentValuesOfRead() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", Long.valueOf(this.msgId));
        contentValues.put("chat_id", Long.valueOf(this.chatId));
        contentValues.put("read_status", Byte.valueOf(this.status));
        contentValues.put("send_read_time", Long.valueOf(this.time));
        return contentValues;
    }

    public ContentValues genContentValuesOfSend() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", Long.valueOf(this.msgId));
        contentValues.put("chat_id", Long.valueOf(this.chatId));
        contentValues.put("status", Byte.valueOf(this.status));
        contentValues.put("time", Long.valueOf(this.time));
        return contentValues;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("msgId=").append(this.msgId);
        builder.append(", chatId=").append(this.chatId);
        builder.append(", status=").append(this.status);
        builder.append(", time=").append(this.time);
        return builder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is msgId, chatId, status, time, which differs from the order the fields are
     * declared in. The Parcel constructor reads in this same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.msgId);
        dest.writeLong(this.chatId);
        dest.writeByte(this.status);
        dest.writeLong(this.time);
    }

    public SimpleMessage(Parcel source) {
        this.msgId = source.readLong();
        this.chatId = source.readLong();
        this.status = source.readByte();
        this.time = source.readLong();
    }
}
