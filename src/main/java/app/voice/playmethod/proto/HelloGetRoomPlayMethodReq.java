/*
 * Request carrying seqId and roomId plus a reserved string map, laid out as int, long, then map,
 * with unmarshall reading back the same order.
 */
package app.voice.playmethod.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloGetRoomPlayMethodReq implements ProtoMessage {

    public int seqId;
    public long roomId;
    public Map<String, String> reserved = new LinkedHashMap();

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
        // 12 bytes of fixed fields: 4 for seqId plus 8 for roomId, followed by the map's encoded
        // size.
        return 12 + PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Rejects a null buffer before the first write, so nothing is partly written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int uri() {
        return 37267;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Rejects a null buffer before any field is overwritten.
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");

        // An early end of data becomes InvalidProtocolData, leaving fields read before that point
        // already replaced.
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_HelloGetRoomPlayMethodReq{seqId=");
        sb.append(this.seqId);
        sb.append(",roomId=").append(this.roomId);
        // reserved is rendered with the map's own toString, and no closing brace is appended.
        sb.append(",reserved=").append(this.reserved);
        return sb.toString();
    }
}
