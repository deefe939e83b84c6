/*
 * Message holding seqId, res, roomId and type, followed by an extras map. Unlike
 * GetRoomCommonSwitchRes, it carries no status field. marshall, unmarshall and size share this
 * layout, and seq and setSeq expose seqId through the ProtoMessage interface.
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
public final class SetRoomCommonSwitchRes implements ProtoMessage {
    public int res;
    public int seqId;
    public long roomId;
    public int type;
    /**
     * LinkedHashMap keeps extras in insertion order when iterated.
     */
    public Map<String, String> extras = new LinkedHashMap();

    @Override
    public ByteBuffer marshall( ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // Wire order is seqId, res, roomId, type; unmarshall must read in exactly this order.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.res);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.type);
        PushHelper.marshallMap(byteBuffer, this.extras, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        // 20 bytes of fixed fields: 4 each for seqId, res and type, plus 8 for roomId.
        return PushHelper.calcMapMarshallSize(this.extras) + 20;
    }

    @Override
    public void unmarshall(  ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.res = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.type = byteBuffer.getInt();
            PushHelper.unmarshallMap(byteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A buffer that ends early is reported as InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 0x13893;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_SetRoomCommonSwitchRes{seqId=");
        sb.append(this.seqId);
        sb.append(", res=");
        sb.append(this.res);
        sb.append(", roomid=");
        sb.append(this.roomId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(",extras=");
        sb.append(this.extras);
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
