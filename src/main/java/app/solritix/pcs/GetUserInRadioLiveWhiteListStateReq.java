/*
 * Encodes and decodes a request about a user's radio-live whitelist state. It carries uid, seqId
 * and a string-to-string reserve map. uid comes first on the wire, ahead of seqId, and seq and
 * setSeq still operate on seqId regardless of its position. size() is 8 bytes for the two ints
 * plus the map's encoded size.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetUserInRadioLiveWhiteListStateReq implements ProtoMessage {
    public int seqId;
    public int uid;
    /**
     * Decoded in place by unmarshall. LinkedHashMap keeps entries in arrival order for toString.
     */
    public Map<String, String> reserve = new LinkedHashMap();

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
        return 2057097;
    }

    @Override
    public int size() {
        // 8 covers uid and seqId, and reserve adds its encoded size even when empty.
        return 8 + PushHelper.calcMapMarshallSize(this.reserve);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Unlike the other messages here, uid precedes seqId, putting seqId at offset 4 rather
        // than 0. unmarshall and toString follow the same order.
        out.putInt(this.uid);
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.reserve, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.uid = inByteBuffer.getInt();
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserve, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetUserInRadioLiveWhiteListStateReq{");
        sb.append("uid=");
        sb.append(this.uid);
        sb.append(",");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("reserve=");
        sb.append(this.reserve);
        sb.append('}');
        return sb.toString();
    }
}
