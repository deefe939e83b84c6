/*
 * Encodes and decodes a report made of a sequence id, a list of target uids, a report type and a
 * String-to-String extra map. Both marshall() and unmarshall() walk the fields in that order, with
 * reportType between the two variable-length parts, so a reader reaches it only after the whole
 * uid list. PushHelper handles the list and the map, and any buffer underflow while decoding
 * surfaces as InvalidProtocolData.
 */
package app.proto.stats;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloClientReportReq implements ProtoMessage {
    public Map<String, String> extra = new HashMap();
    public int reportType;
    public int seqId;
    public List<Integer> toUids = new ArrayList();

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 164499;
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
        // No constants are added for seqId and reportType, so the value CommonUtils.listSizeSum
        // derives from toUids and its two arguments of 4 must cover both 4-byte ints for size() to
        // agree with marshall().
        return CommonUtils.listSizeSum(this.toUids, 4, 4) + PushHelper.calcMapMarshallSize(this.extra);
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.toUids, Integer.class);
        out.putInt(this.reportType);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.toUids, Integer.class);
            this.reportType = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_HelloClientReportReq seqId:").append(this.seqId & 4294967295L);
        // toUids and extra print through their own toString(); unlike seqId, the uids are shown
        // signed.
        sb.append(",toUids:").append((Object) this.toUids);
        sb.append(",reportType:").append(this.reportType);
        sb.append(",extra:").append((Object) this.extra);
        return sb.toString();
    }
}
