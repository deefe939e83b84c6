/*
 * Carries the reply to a pin-code request, which is just a sequence id and a result code, each a
 * 4-byte int, so the message is always 8 bytes. marshall and unmarshall keep seqId first and
 * rescode second.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetPinCodeRsp implements ProtoMessage {
    public int seqId;
    public int rescode;

    @Override
    public int uri() {
        return 294913;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        int size = 4;

        size += 4;

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_GetPinCodeRsp{").append("seqId=").append(seqId)
                .append(",rescode=").append(rescode)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // With fewer than 8 readable bytes, getInt throws, and that is turned into
        // InvalidProtocolData.
        try {
            seqId = in.getInt();
            rescode = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
