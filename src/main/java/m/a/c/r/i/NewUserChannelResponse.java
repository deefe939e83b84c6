package m.a.c.r.i;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to NewUserChannelRequest: code 0 with status 1 means info holds the channel config as
 * JSON.
 */
public final class NewUserChannelResponse implements ProtoMessage {
    public int seqId;
    public int code;
    public int status;
    public String info;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(code);
        out.putInt(status);
        PushHelper.marshallString(out, info);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqNum) {
        seqId = seqNum;
    }

    @Override
    public int size() {
        return 12 + PushHelper.calcStringMarshallSize(info);
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            seqId = buffer.getInt();
            code = buffer.getInt();
            status = buffer.getInt();
            info = PushHelper.readShortString(buffer);
        } catch (BufferUnderflowException ex) {
            throw new InvalidProtocolData(ex);
        }
    }

    @Override
    public int uri() {
        return 3015049;
    }

    @Override
    public String toString() {
        return "NewUserChannelResponse{seqId=" + seqId + ", code=" + code + ", status=" + status + ", info=" + info + "}";
    }
}
