/*
 * Carries a result code, a short kind and an int timestamp, all fixed at construction, plus an
 * isOnline flag that stays mutable; the three-argument constructor leaves isOnline false.
 */
package app.contact.data;

import kotlin.Metadata;

@Metadata
public final class ResultRecord {

    public final int resultCode;
    public final short kind;
    public final int timestamp;
    public boolean isOnline;

    public ResultRecord(int resultCode, short kind, int timestamp) {
        this.resultCode = resultCode;
        this.kind = kind;
        this.timestamp = timestamp;
    }

    public ResultRecord(int resultCode, short kind, int timestamp, boolean isOnline) {
        this.resultCode = resultCode;
        this.kind = kind;
        this.timestamp = timestamp;
        this.isOnline = isOnline;
    }
}
