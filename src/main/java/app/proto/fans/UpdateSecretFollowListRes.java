/*
 * Decodes a two-int reply, the sequence id and then a result code, and rejects encoding. A buffer
 * holding fewer than 8 bytes makes unmarshall() raise InvalidProtocolData instead of
 * BufferUnderflowException, though seqId is already set if only the second read fails.
 */
package app.proto.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UpdateSecretFollowListRes implements ProtoMessage {

    public int seqId;

    public int code;

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1204100;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq_) {
        this.seqId = seq_;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.code = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Fixed 8 bytes, the two ints that unmarshall() reads.
        return 0 + 4 + 4;
    }

    public String toString() {
        StringBuilder other = new StringBuilder("PCS_UpdateSecretFollowListRes{seqId=");
        other.append(((long) this.seqId) & 4294967295L);
        other.append(",code=");
        // The code is printed signed, unlike seqId, which is masked to show as unsigned.
        other.append(this.code);
        other.append('}');
        String sb = other.toString();
        return sb;
    }
}
