/*
 * Decodes a receive-only status reply holding an app ID, a one-byte status and, when present, a
 * sequence number; marshall throws.
 */
package app.push.pcs;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;

public class PushStatusResponse implements ProtoMessage {
    public int appId;
    public byte status;
    public int seqId;

    @Override
    public int uri() {
        return 134685;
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
        // 4 + 1 + 4 + 4 = 13 bytes: appId, status, the skipped int and seqId.
        return 13;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.appId = in.getInt();
        this.status = in.get();
        // skip an unused int field
        if (in.hasRemaining()) {
            in.getInt();
        }
        // seqId is read only after the skipped int; if the message ends early, seqId keeps its
        // previous value.
        if (in.hasRemaining()) {
            this.seqId = in.getInt();
        }
    }
}
