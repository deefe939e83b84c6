package base.app.shared.proto.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * The answer to AddUserMusicLabelReq (MyMusicLabelManager$1): resCode 200 is done, labelId the
 * new label's id. Layout: int seqId, int resCode, int labelId.
 */
public final class TextFormatter implements ProtoMessage {
    public int seqId;
    public int resCode;
    public int labelId;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.labelId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 160029;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putInt(this.labelId);
        return byteBuffer;
    }

    @Override
    public int size() {
        return 12;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
