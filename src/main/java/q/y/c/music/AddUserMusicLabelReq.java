package q.y.c.music;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Adds a music label of the user (MyMusicLabelManager.addLabel); the answer is TextFormatter.
 * Layout: int seqId, then the label name.
 */
public final class AddUserMusicLabelReq implements ProtoMessage {
    public int seqId;
    public String label;

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.label = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 159773;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallString(byteBuffer, this.label);
        return byteBuffer;
    }

    @Override
    public int size() {
        return PushHelper.calcStringMarshallSize(this.label) + 4;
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
