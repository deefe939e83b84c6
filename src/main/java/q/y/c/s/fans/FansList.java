/*
 * Holds a seqId, a result code and a list of FansStatusInfo entries, and encodes and decodes them
 * in that order. The list goes through PushHelper's collection helpers with FansStatusInfo.class
 * as the element type. A short buffer during decoding is reported as InvalidProtocolData.
 */
package q.y.c.s.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FansList implements ProtoMessage {

    public int seqId;
    public int resCode;
    public List<FansStatusInfo> infos = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, infos, FansStatusInfo.class);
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
        // 8 fixed bytes for seqId and resCode, plus the list size that PushHelper computes from
        // the entries.
        return 4 + 4 + PushHelper.calcCollectionMarshallSize(infos);
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            resCode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, infos, FansStatusInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }

    }

    @Override
    public int uri() {
        return 784516;
    }
}
