/*
 * Message carrying a room switch's status for a room id and type, plus an int res and an extras
 * map. Its wire layout is seqId, res, roomId, type, status, then extras. marshall, unmarshall and
 * size all follow that layout, which differs from the order in which the fields are declared. seq
 * and setSeq expose seqId through the ProtoMessage interface.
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
public final class GetRoomCommonSwitchRes implements ProtoMessage {
    public int res;
    public int seqId;
    public int status;
    public int type;
    public long roomId;
    /**
     * LinkedHashMap keeps extras in insertion order when iterated.
     */
    public Map<String, String> extras = new LinkedHashMap();

    @Override
    public ByteBuffer marshall( ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // res comes right after seqId and status after type; unmarshall must read in exactly this
        // order.
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(res);
        byteBuffer.putLong(roomId);
        byteBuffer.putInt(type);
        byteBuffer.putInt(status);
        PushHelper.marshallMap(byteBuffer, extras, String.class );
        return byteBuffer;
    }

    @Override
    public int size() {
        // 24 bytes of fixed fields: 4 each for seqId, res, type and status, plus 8 for roomId.
        return PushHelper.calcMapMarshallSize(extras) + 24;
    }

    @Override
    public void unmarshall(  ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            seqId = byteBuffer.getInt();
            res = byteBuffer.getInt();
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
        return 0x13a93;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetRoomCommonSwitchRes{seqId=");
        sb.append(this.seqId);
        sb.append(", res=");
        sb.append(this.res);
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
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }
}
