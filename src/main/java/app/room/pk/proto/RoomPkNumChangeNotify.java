/*
 * Wraps a sequence id around one RoomPkNumStatusInfo, delegating that object's encoding, decoding
 * and size to it. marshall writes seqId and then lets statusInfo append its bytes, and unmarshall
 * reads them back in the same order from the same buffer position. seq and setSeq read and replace
 * seqId.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomPkNumChangeNotify implements ProtoMessage {
    public int seqId;
    /**
     * Created eagerly so marshall, size and unmarshall can call it directly. Setting it to null
     * makes them throw NullPointerException.
     */
    public RoomPkNumStatusInfo statusInfo;

    {this.statusInfo = new RoomPkNumStatusInfo();}

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        this.statusInfo.marshall(out);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int n) {
        this.seqId = n;
    }

    @Override
    public int size() {
        // 4 for seqId plus whatever statusInfo reports.
        return 4 + this.statusInfo.size();
    }

    @Override
    public String toString() {
        return CommonUtils.newBuilderStr(" PSC_RoomPkNumChangeNotify{seqId=")
                .append(this.seqId)
                .append(",statusInfo=")
                .append(this.statusInfo)
                .append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.statusInfo.unmarshall(inByteBuffer);
        } catch (BufferUnderflowException bufferUnderflowException) {
            // Only underflow is converted here. An InvalidProtocolData thrown by statusInfo itself
            // passes straight through.
            throw new InvalidProtocolData((Throwable) bufferUnderflowException);
        }
    }

    @Override
    public int uri() {
        // Fixed type number for every instance.
        return 51347;
    }
}
