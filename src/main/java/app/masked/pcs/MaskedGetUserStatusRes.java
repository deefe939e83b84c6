/*
 * Represents a reply that pairs a sequence id and a result code with a nested AnonymousRoomStatus.
 * marshall writes seqId, then resCode, then lets roomStatus write its own encoding. unmarshall
 * mirrors that order, so the nested object always sits after the 8 fixed bytes. size() adds those
 * 8 bytes to roomStatus.size().
 */
package app.masked.pcs;

import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedGetUserStatusRes implements ProtoMessage {
    /**
     * Declared first but sent second, after seqId; the field order here does not follow the wire
     * order.
     */
    public int resCode;
    /**
     * Created up front because marshall, size and unmarshall call into it directly; a null here
     * would throw.
     */
    public AnonymousRoomStatus roomStatus = new AnonymousRoomStatus();
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        this.roomStatus.marshall(byteBuffer);
        return byteBuffer;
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
        return this.roomStatus.size() + (0 + 4 + 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedGetUserStatusRes{seqId=");
        sb.append(this.seqId);
        sb.append(",resCode=");
        sb.append(this.resCode);
        sb.append(",roomStatus=");
        sb.append(this.roomStatus);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 154515;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            // The nested object continues reading from the current buffer position, right after
            // the two ints.
            this.roomStatus.unmarshall(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
