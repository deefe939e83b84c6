/*
 * Decodes a receive-only acknowledgement holding just an app ID and a sequence number; size and
 * marshall throw.
 */
package app.push.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;

public class SeqAckResponse implements ProtoMessage {
    public int appId;
    public int seqId;

    @Override
    public int uri() {
        return 138525;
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
        throw new UnsupportedOperationException();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            // Both ints are required, so a buffer shorter than 8 bytes underflows and is reported
            // as InvalidProtocolData.
            this.appId = in.getInt();
            this.seqId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
