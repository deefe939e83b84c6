/*
 * Fixed 20-byte request: an int sequence, a 64-bit timestamp, platform and version, with marshall
 * and unmarshall in the same order. Unlike the other messages here, seqId comes first.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class TimedPayloadReq implements ProtoMessage {
    public int platform;
    public int seqId;
    public long timestamp;
    public int version;

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.timestamp = in.getLong();
            this.platform = in.getInt();
            this.version = in.getInt();
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    public int size() {
        // seqId 4 + timestamp 8 + platform 4 + version 4 = 20.
        return 20;
    }

    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.timestamp);
        out.putInt(this.platform);
        out.putInt(this.version);
        return out;
    }

    public int uri() {
        return 1152132;
    }

    public int seq() {
        // The sequence is the int seqId, not the timestamp.
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
