/*
 * Represents a hang-up reply with a sequence id, a result code and a nested AnonymousRoomStatus.
 * Its layout matches the user-status reply: seqId and resCode as two 4-byte ints, then whatever
 * roomStatus writes. unmarshall reads in that order and lets roomStatus read its own portion.
 */
package app.masked.pcs;

import com.yy.huanju.torveVia.service.protocol.AnonymousRoomStatus;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class MaskedUserHangUpRes implements ProtoMessage {
    public int resCode;
    /**
     * Allocated up front; marshall, size and unmarshall dereference it without a null check.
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
        // 8 fixed bytes for seqId and resCode, plus the nested status's own size; for example, 8 +
        // 20 = 28 if roomStatus reports 20.
        return this.roomStatus.size() + (0 + 4 + 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_MaskedUserHangUpRes\t");
        sb.append("{seqId=");
        sb.append(this.seqId);
        sb.append(",resCode =");
        sb.append(this.resCode);
        sb.append(",roomStatus =");
        sb.append(this.roomStatus);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 156051;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.roomStatus.unmarshall(byteBuffer);
        } catch (BufferUnderflowException e) {
            // Underflow in the ints or inside the nested read of the buffer surfaces as
            // InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }
}
