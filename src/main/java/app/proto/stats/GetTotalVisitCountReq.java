/*
 * Carries a request made of a sequence id and a String-to-String extra map, and supports both
 * directions. marshall() and unmarshall() use the same order, seqId first and then the map through
 * PushHelper, so a buffer written by one can be read by the other. size() gives the byte count for
 * that layout.
 */
package app.proto.stats;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetTotalVisitCountReq implements ProtoMessage {
    public Map<String, String> extra = new HashMap();
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 169107;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 4 bytes for seqId plus the map's encoded size; the result changes whenever extra is
        // modified, so compute it after the map is filled.
        return 0 + 4 + PushHelper.calcMapMarshallSize(this.extra);
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Short input is reported as InvalidProtocolData; seqId keeps its new value if the
            // failure happens while reading the map.
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_GetTotalVisitCountReq seqId:").append(this.seqId & 4294967295L);
        // The map prints through its own toString(), in HashMap iteration order.
        sb.append(",extra:").append((Object) this.extra);
        return sb.toString();
    }
}
