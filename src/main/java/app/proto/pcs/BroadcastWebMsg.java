/*
 * Carries a broadcast made of a type code and a string-to-string map. On the wire it is seqId,
 * then msgType, then the map as written by PushHelper. marshall, unmarshall and size must agree on
 * that layout; size counts the two ints as 8 bytes and asks PushHelper for the map's size.
 */
package app.proto.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class BroadcastWebMsg implements ProtoMessage {
    public int seqId;
    public int msgType;
    /**
     * This map keeps insertion order, so marshall writes entries in the order they were added or
     * decoded.
     */
    public Map<String, String> msgInfos = new LinkedHashMap<>();

    @Override public int uri() {
        return 951581;
    }

    @Override public int seq() {
        return seqId;
    }

    @Override public void setSeq(int seq) {
        seqId = seq;
    }

    @Override public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(msgType);
        PushHelper.marshallMap(out, msgInfos, String.class);
        return out;
    }

    @Override public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // If the buffer runs out on any of the three reads, the caller gets InvalidProtocolData
        // instead of a raw BufferUnderflowException.
        try {
            seqId = inByteBuffer.getInt();
            msgType = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, msgInfos, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override public int size() {
        return PushHelper.calcMapMarshallSize(msgInfos) + 8;
    }

    @Override public String toString() {
        return new StringBuilder()
                .append(" PSC_BroadcastWebMsg{seqId=").append(seqId)
                .append(",msgType=").append(msgType)
                .append(",msgInfos=").append(msgInfos)
                .toString();
    }
}
