/*
 * Request message that asks for a room switch, identified by room id and type, with an open string
 * map for extra fields. marshall writes seqId, roomId and type, then extras. unmarshall reads them
 * back in that order, and size must match what marshall writes. seq and setSeq expose seqId
 * through the ProtoMessage interface.
 */
package app.valrotec.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetRoomCommonSwitchReq implements ProtoMessage {
    /**
     * LinkedHashMap iterates in insertion order, so extras keep the order in which they were
     * added.
     */
    public Map<String, String> extras = new LinkedHashMap();
    public int seqId;
    public int type;
    public long roomId;

    @Override
    public ByteBuffer marshall( ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The field order here is the wire format and must stay in step with unmarshall and size.
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(type);
        PushHelper.marshallMap(byteBuffer, extras, String.class );
        return byteBuffer;
    }

    @Override
    public int size() {
        // 16 bytes of fixed fields: 4 for seqId, 8 for roomId and 4 for type.
        return PushHelper.calcMapMarshallSize(extras)  + 16;
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            seqId = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            type = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // Fixed message id; each of the four switch messages uses a different one.
        return 0x13993;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetRoomCommonSwitchReq{seqId=");
        sb.append(this.seqId);
        sb.append(", roomid=");
        sb.append(this.roomId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(",extras=");
        sb.append(extras);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
}
