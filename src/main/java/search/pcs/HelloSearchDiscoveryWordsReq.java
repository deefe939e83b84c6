/*
 * Encodes a request that carries a sequence id and a string-to-string map of extras, and decodes
 * the same layout back. marshall writes the 4-byte seqId and then the map through PushHelper.
 * unmarshall reads them in that same order, and size reports how many bytes marshall will write.
 */
package search.pcs;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloSearchDiscoveryWordsReq implements ProtoMessage {
    public int seqId;
    /**
     * A LinkedHashMap iterates in insertion order, so extras are visited in the order they were
     * put.
     */
    public Map<String, String> extras = new LinkedHashMap();

    @Override
    public int uri() {
        return 160147;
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
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public int size() {
        // Four bytes for the seqId int plus whatever PushHelper counts for the map, so an empty
        // map still costs 4 plus the empty-map size.
        return PushHelper.calcMapMarshallSize(this.extras) + 4;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // The read order mirrors marshall. A buffer too short for the int or the map raises
            // BufferUnderflowException, which is rethrown as InvalidProtocolData so callers see a
            // single protocol error type.
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_HelloGetSearchDiscoveryWordsReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("extras=");
        return sb.append(this.extras).append('}').toString();
    }
}
