/*
 * Response to an attribute update, laid out as uid, seqId, roomId and a one-byte result code.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloUpdateRoomAttrRes implements ProtoMessage {
    public byte resCode = 0;
    public int seqId = 0;
    public int uid = 0;
    public long roomId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.put(this.resCode);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 1673;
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
        // 4 + 4 + 8 + 1 = 17 bytes, because resCode is a single byte.
        return 17;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads are not wrapped, so a body shorter than 17 bytes throws BufferUnderflowException
        // rather than InvalidProtocolData.
        this.uid = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.roomId = byteBuffer.getLong();
        this.resCode = byteBuffer.get();
    }

    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PCS_HelloUpdateRoomAttrRes ");
        sb2.append("uid:");
        // Masks uid so it prints as unsigned.
        sb2.append(this.uid & 0xFFFFFFFFL);
        sb2.append(", seqId:");
        sb2.append(this.seqId);
        sb2.append(", room_id:");
        sb2.append(this.roomId);
        sb2.append(", resCode:");
        sb2.append(this.resCode);
        return sb2.toString();
    }
}
