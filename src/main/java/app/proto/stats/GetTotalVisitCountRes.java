/*
 * Represents a reply of a sequence id, a result code, a total count and a String-to-String extra
 * map. Both directions use the same field order, seqId, resCode, totalCount, then the map, so
 * marshall() and unmarshall() mirror each other. size() counts 12 fixed bytes plus the encoded
 * map, and a truncated buffer becomes InvalidProtocolData.
 */
package app.proto.stats;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetTotalVisitCountRes implements ProtoMessage {
    public Map<String, String> extra = new HashMap();
    public int resCode;
    public int seqId;
    public int totalCount;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 169363;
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
        return 0 + 4 + 4 + 4 + PushHelper.calcMapMarshallSize(this.extra);
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        // The write order must match the reads in unmarshall(); swapping resCode and totalCount
        // here would make a peer read each one as the other.
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putInt(this.totalCount);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.totalCount = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // seqId is masked to print unsigned, so -2 shows as 4294967294; resCode and totalCount
        // print signed.
        sb.append("PCS_GetTotalVisitCountRes seqId:").append(this.seqId & 4294967295L);
        sb.append(",resCode:").append(this.resCode);
        sb.append(",totalCount:").append(this.totalCount);
        sb.append(",extra:").append((Object) this.extra);
        return sb.toString();
    }
}
