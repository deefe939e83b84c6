/*
 * Encodes and decodes the reply to the batch base-info request. It holds seqId, a rescode, a map
 * from long keys to SolriTixBaseInfoYY entries, an information string and a string-to-string
 * extraInfo map. marshall and unmarshall walk these fields in one fixed order. Because the
 * information string and both maps vary in length, each later field's offset depends on everything
 * read before it. size() adds the marshalled sizes of these parts to a fixed 8 bytes. Any
 * reordering must be applied to marshall, unmarshall and size() together.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.yy.huanju.solritix.proto.SolriTixBaseInfoYY;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BatchGetSolriTixBaseInfoRes implements ProtoMessage {
    /**
     * Keys are read as Long by unmarshall. LinkedHashMap keeps decoded entries in wire order, so
     * toString and iteration follow the server's ordering.
     */
    public Map<Long, SolriTixBaseInfoYY> baseInfoMap = new LinkedHashMap();
    public Map<String, String> extraInfo = new LinkedHashMap();
    public String information = "";
    public int rescode;
    public int seqId;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int uri() {
        return 1825565;
    }

    @Override
    public int size() {
        // The 8 covers the seqId and rescode ints. The two maps and the string contribute whatever
        // PushHelper reports for their encoded form.
        return 8 + PushHelper.calcMapMarshallSize(this.baseInfoMap) + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcMapMarshallSize(this.extraInfo);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        // Values are written as SolriTixBaseInfoYY objects, so their layout must match what
        // unmarshallMap reads with the Long key class.
        PushHelper.marshallMap(out, this.baseInfoMap, SolriTixBaseInfoYY.class);
        PushHelper.marshallString(out, this.information);
        PushHelper.marshallMap(out, this.extraInfo, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.baseInfoMap, Long.class, SolriTixBaseInfoYY.class);
            // The string is read with readShortString after being written with marshallString. The
            // two must consume the same number of bytes, because extraInfo is read immediately
            // after it.
            this.information = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_BatchGetSolriTixBaseInfoRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("rescode=");
        sb.append(this.rescode);
        sb.append(",");
        sb.append("baseInfoMap.size=");
        // Only the entry count of baseInfoMap is logged, while extraInfo is printed in full.
        sb.append(this.baseInfoMap.size());
        sb.append(",");
        sb.append("information=");
        sb.append(this.information);
        sb.append(",");
        sb.append("extraInfo=");
        sb.append(this.extraInfo);
        sb.append('}');
        return sb.toString();
    }
}
