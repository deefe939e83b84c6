/*
 * A reply holding a result code and a string map, encoded as seqId, rescode, then reserved.
 * unmarshall mirrors this order, and seq and setSeq operate on seqId.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HelloRoomRennoRexReportScoreRes implements app.core3.ProtoMessage {
    /**
     * rescode is declared first but written after seqId.
     */
    public int rescode;
    public int seqId;
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The two ints have identical types on the wire, so this order must match unmarshall
        // exactly.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        app.push.util.PushHelper.marshallMap(byteBuffer, this.reserved, String.class);
        return byteBuffer;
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
        // seqId plus rescode take 4 + 4 = 8 bytes, and the map adds its encoded length.
        return app.push.util.PushHelper.calcMapMarshallSize(this.reserved) + 8;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexReportScoreRes{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("rescode=");
        o.append(this.rescode);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 92563;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer becomes InvalidProtocolData, and any ints already read keep their
            // values.
            throw new InvalidProtocolData(e);
        }
    }
}
