/*
 * Request carrying a sequence id, a version and a client version as three consecutive ints, which
 * makes the 12-byte body that size reports directly. seq and setSeq read and write seqId, so the
 * sequence can be set after the object is built.
 */
package app.dorvotor.config;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SydaTecMatchListReq implements ProtoMessage {

    public int seqId;
    public int version;
    public int clientVersion;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(version);
        out.putInt(clientVersion);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public int uri() {
        return 0x993;
    }

    @Override
    public String toString() {
        return "PCS_SydaTecMatchListReq{" +
                "seqid=" + seqId +
                ", version=" + version +
                ", clientVersion=" + clientVersion +
                '}';
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // A body shorter than 12 bytes makes getInt throw BufferUnderflowException, which is
        // rethrown as InvalidProtocolData so callers see one checked error type.
        try {
            seqId = buffer.getInt();
            version = buffer.getInt();
            clientVersion = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
