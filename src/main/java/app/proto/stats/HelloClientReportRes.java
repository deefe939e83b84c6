/*
 * Holds a reply of a sequence id, a result code and a String-to-String extra map, and can be both
 * written and read. marshall() and unmarshall() share the order seqId, resCode, map, and size()
 * counts the two 4-byte ints plus the encoded map, so all three must change together if a field is
 * added. Short input during decoding is rethrown as InvalidProtocolData.
 */
package app.proto.stats;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloClientReportRes implements ProtoMessage {
    public Map<String, String> extra = new HashMap();
    public int resCode;
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 164755;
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
        // With extra empty, for example, the result is 8 plus whatever PushHelper reports for an
        // empty map.
        return 0 + 4 + 4 + PushHelper.calcMapMarshallSize(this.extra);
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_HelloClientReportRes seqId:").append(this.seqId & 4294967295L);
        sb.append(",resCode:").append(this.resCode);
        // extra prints through the map's own toString(), so its entry order follows HashMap
        // iteration.
        sb.append(",extra:").append((Object) this.extra);
        return sb.toString();
    }
}
