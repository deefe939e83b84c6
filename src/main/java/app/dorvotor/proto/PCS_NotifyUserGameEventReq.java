/*
 * Request carrying a sequence id and an event type int, four bytes each with seqId written first,
 * under uri 9875. seq and setSeq both act on seqId.
 */
package app.dorvotor.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

public class PCS_NotifyUserGameEventReq implements ProtoMessage {
    public int eventType;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.eventType);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // Eight bytes: seqId and eventType at four bytes each.
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_NotifyUserGameEventReq{seqId=");
        builder.append(this.seqId);
        builder.append(", eventType=");
        return builder.append(this.eventType).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) {
        // Same order as marshall; reading them the other way round would swap the two values.
        this.seqId = byteBuffer.getInt();
        this.eventType = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 9875;
    }
}
