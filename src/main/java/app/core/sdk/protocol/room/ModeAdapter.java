package app.core.sdk.protocol.room;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Request for the rooms the user owns; answered by SettingAdapter. Wire layout: uid, seqId.
 */
public final class ModeAdapter implements ProtoMessage {
    public int uid;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putInt(seqId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        uid = in.getInt();
        seqId = in.getInt();
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int uri() {
        return 6793;
    }

    public String toString() {
        return "ModeAdapter{uid=" + (uid & 0xFFFFFFFFL) + ", seqId=" + seqId + '}';
    }
}
