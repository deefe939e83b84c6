/*
 * Carries the result of a phone-binding request: a result code, a key as a length-prefixed byte
 * array, and a bind count. marshall, size and unmarshall share the order seqId, rescode, extKey,
 * bindCnt, so any change to the fields must be applied to all three.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class BindTelRsp implements ProtoMessage {
    public int seqId;
    public int rescode;
    public byte[] extKey;
    public int bindCnt;

    @Override
    public int uri() {
        return 295937;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallBytes(out, extKey);
        out.putInt(bindCnt);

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
        // Three ints give 12 fixed bytes; extKey adds the length PushHelper computes for it.
        int size = 4;

        size += 4;
        size += PushHelper.calcBytesMarshallSize(extKey);
        size += 4;

        return size;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PCS_BindTelRsp{").append("seqId=").append(seqId)
                .append(",rescode=").append(rescode)
                .append(",extKey=").append(extKey)
                .append(",bindCnt=").append(bindCnt)
                .append("}")
                .toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // When the buffer ends early, the BufferUnderflowException becomes InvalidProtocolData, so
        // callers see a single checked error type.
        try {
            seqId = in.getInt();
            rescode = in.getInt();
            extKey = PushHelper.readShortLengthBytes(in);
            bindCnt = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
