package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * A chat notify to a peer: a short JSON signal (such as a profile being viewed) that is shown to the
 * peer's open chat and not stored as a message. One-way; no answer comes back.
 */
public class ChatNotifyRequest implements ProtoMessage {
    public int seq;
    public int uid;
    public int toUid;
    public String content = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seq);
        out.putInt(this.uid);
        out.putInt(this.toUid);
        PushHelper.marshallString(out, this.content);
        return out;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    @Override
    public int size() {
        return 12 + PushHelper.calcStringMarshallSize(this.content);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seq = in.getInt();
            this.uid = in.getInt();
            this.toUid = in.getInt();
            this.content = PushHelper.readShortString(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 928;
    }

    @Override
    public String toString() {
        return "seq=" + (this.seq & 4294967295L) + ", uid=" + (this.uid & 4294967295L) + ", toUid=" + (this.toUid & 4294967295L) + ", content=" + this.content;
    }
}
