package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Renames a music label of the user (MyMusicLabelManager.updateLabel); the answer is
 * UpdateUserMusicLabelRes. Layout: int seqId, int labelId, then the new name.
 */
public final class UpdateUserMusicLabelReq implements ProtoMessage {
    public int seqId;
    public int labelId;
    public String label;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.labelId = byteBuffer.getInt();
            this.label = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 161309;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.labelId);
        PushHelper.marshallString(byteBuffer, this.label);
        return byteBuffer;
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.label) + 8;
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
