/*
 * Notification carrying a room id, an operUid, a reason code, a transaction id, an originating uri
 * value and a raw payload, followed by a reserved map and a list of uids. The wire order is seqId,
 * roomId, operUid, reason, transationId, oriUri, payload, reserved, exceptUids, and unmarshall
 * mirrors it field for field. size must stay in step with that layout.
 */
package app.voice.playmethod.proto;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloPlayMethodAllDataNotify implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int operUid;
    public int reason;
    public long transationId;
    public int oriUri;
    /**
     * Annotated as possibly null, and passed unchanged to PushHelper in both size and marshall.
     */
    @Nullable
    public byte[] payload;
    public Map<String, String> reserved = new LinkedHashMap();
    /**
     * Written last, after the reserved map, so it is also the last thing unmarshall reads.
     */
    public List<Integer> exceptUids = new ArrayList();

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
        // 32 bytes of fixed fields: seqId 4 + roomId 8 + operUid 4 + reason 4 + transationId 8 +
        // oriUri 4; the payload, map and uid list each add their own encoded size.
        return 32 + PushHelper.calcBytesMarshallSize(this.payload) + PushHelper.calcMapMarshallSize(this.reserved) + PushHelper.calcCollectionMarshallSize(this.exceptUids);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Rejects a null buffer before any write.
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.operUid);
        out.putInt(this.reason);
        out.putLong(this.transationId);
        out.putInt(this.oriUri);
        PushHelper.marshallBytes(out, this.payload);
        PushHelper.marshallMap(out, this.reserved, String.class);
        PushHelper.marshallCollection(out, this.exceptUids, Integer.class);
        return out;
    }

    @Override
    public int uri() {
        return 38035;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // Because exceptUids comes last, input cut short after the map fails only at that final
        // step, when every earlier field has already been replaced; any underflow becomes
        // InvalidProtocolData.
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.operUid = inByteBuffer.getInt();
            this.reason = inByteBuffer.getInt();
            this.transationId = inByteBuffer.getLong();
            this.oriUri = inByteBuffer.getInt();
            this.payload = PushHelper.readShortLengthBytes(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            PushHelper.unmarshallCollection(inByteBuffer, this.exceptUids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_HelloPlayMethodAllDataNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",roomId=").append(this.roomId);
        sb.append(",operUid=").append(this.operUid);
        sb.append(",reason=").append(this.reason);
        sb.append(",transationId=").append(this.transationId);
        sb.append(",oriUri=").append(this.oriUri);
        sb.append(",payload=").append(this.payload);
        sb.append(",reserved=").append(this.reserved);
        sb.append(",exceptUids=").append(this.exceptUids);
        return sb.toString();
    }
}
