/*
 * Request message with a sequence id, a room id and a reserve int. Marshall writes these as
 * fixed-width fields and unmarshall reads them back in the same order, so the two methods must
 * stay in step.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMusicModeReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int reserve;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.reserve);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 0x32A89;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 4 bytes of seqId plus 8 of roomId plus 4 of reserve gives 16, and this must match what
        // marshall writes.
        return 16;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads follow the write order. A buffer shorter than 16 bytes makes ByteBuffer throw
        // BufferUnderflowException, and it is not wrapped here.
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.reserve = byteBuffer.getInt();
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("PCS_GetMusicModeReq{");
        sb2.append("seqId=");
        sb2.append(this.seqId);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(", reserve=");
        sb2.append(this.reserve);
        sb2.append('}');
        return sb2.toString();
    }
}
