/*
 * Request message that sets a room switch. It sends seqId, roomId and type, then a status, then
 * the extras map. marshall, unmarshall and size share that layout, which differs from the order in
 * which the fields are declared. seq and setSeq expose seqId through the ProtoMessage interface.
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
public final class SetRoomCommonSwitchReq implements ProtoMessage {
    public int status;
    public int seqId;
    public int type;
    public Map<String, String> extras = new LinkedHashMap();
    public long roomId;

    @Override
    public  ByteBuffer marshall(  ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // Wire order is seqId, roomId, type, status; unmarshall must read in exactly this order.
        byteBuffer.putInt(seqId);
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(type);
        byteBuffer.putInt(status);
        PushHelper.marshallMap(byteBuffer, extras, String.class );
        return byteBuffer;
    }

    @Override
    public int size() {
        // 20 bytes of fixed fields: 4 each for seqId, type and status, plus 8 for roomId.
        return PushHelper.calcMapMarshallSize(extras) + 20;
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            seqId = byteBuffer.getInt();
            roomId = byteBuffer.getLong();
            type = byteBuffer.getInt();
            status = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class );
        } catch (BufferUnderflowException e) {
            // A buffer that ends early is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x13793;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SetRoomCommonSwitchReq{seqId=");
        sb.append(this.seqId);
        sb.append(", roomid=");
        sb.append(this.roomId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(",extras=");
        sb.append(extras);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
}
