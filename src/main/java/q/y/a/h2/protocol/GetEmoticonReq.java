/*
 * Request for one page of emoticons: sequence number, page index, page size and a string map of
 * extras. marshall writes the three ints and then the map, and unmarshall reads them back in the
 * same order. size must match that layout.
 */
package q.y.a.h2.protocol;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetEmoticonReq implements ProtoMessage {
    /**
     * Sent as set; nothing here checks ranges, so zero or negative values reach the wire
     * unchanged.
     */
    public int pageAmount;
    public int pageIndex;
    public Map<String, String> extraMap = new LinkedHashMap<>();
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The order seqId, pageIndex, pageAmount is fixed; swapping the two page fields would make
        // a peer read the index as the amount.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.pageIndex);
        byteBuffer.putInt(this.pageAmount);
        PushHelper.marshallMap(byteBuffer, this.extraMap, String.class);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.pageIndex = byteBuffer.getInt();
            this.pageAmount = byteBuffer.getInt();
            // A short buffer anywhere in these reads becomes InvalidProtocolData.
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Three 4-byte ints make 12; with a map the helper sizes at 6 bytes, size returns 18.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1209117;
    }

    public String toString() {
        StringBuilder builder = CommonUtils.newBuilder(" PCS_GetEmoticonReq{seqId=");
        builder.append(this.seqId);
        builder.append(",pageIndex=");
        builder.append(this.pageIndex);
        builder.append(",pageAmount=");
        builder.append(this.pageAmount);
        builder.append(",extraMap=");
        return CommonUtils.appendAndFinish(builder, this.extraMap, '}');
    }
}
