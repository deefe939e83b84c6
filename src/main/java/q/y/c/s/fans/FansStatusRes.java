/*
 * Holds a seqId, a result code and a map from Integer to Integer, encoded and decoded in that
 * order. size adds 8 fixed bytes to the map size. Decoding wraps a BufferUnderflowException in
 * InvalidProtocolData.
 */
package q.y.c.s.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class FansStatusRes implements ProtoMessage {

    public int seqId;
    public int resCode;
    /**
     * A LinkedHashMap keeps insertion order, so iteration, marshall output and toString all follow
     * the order in which entries were put, unlike the HashMap maps elsewhere.
     */
    public Map<Integer, Integer> resStatus = new LinkedHashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallMap(out, resStatus, Integer.class);
        return out;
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
        return PushHelper.calcMapMarshallSize(resStatus) + 4 + 4;
    }

    @Override
    public String toString() {
        return CommonUtils.mapToStringBuilder(CommonUtils.newBuilderStr(" PCS_GetFansStatusRes{seqId=").append(this.seqId)
                .append(",rescode=").append(this.resCode)
                .append(",resStatus=")
                , this.resStatus, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            seqId = inByteBuffer.getInt();
            resCode = inByteBuffer.getInt();
            // Both key and value are read as Integer, matching the Integer.class passed when
            // marshalling.
            PushHelper.unmarshallMap(inByteBuffer, resStatus, Integer.class, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1205124;
    }
}
