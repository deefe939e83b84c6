package m.a.c.r.i;

import app.core3.ProtoMessage;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for the new-user channel config (landing tab and labels); answered by
 * NewUserChannelResponse.
 */
public final class NewUserChannelRequest implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqNum) {
        seqId = seqNum;
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            seqId = buffer.getInt();
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    @Override
    public int uri() {
        return 3014793;
    }

    @Override
    public String toString() {
        return "NewUserChannelRequest{seqId=" + seqId + "}";
    }
}
