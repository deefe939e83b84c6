package app.client.proto.report.match;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Sent when the user closes the wait-to-enter dialog of a matched game room; answered by
 * GameUserResult. Wire layout: seqId, roomId.
 */
public final class EnterRoomRequest implements ProtoMessage {
    public int seqId;
    public int roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(roomId);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        roomId = in.getInt();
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
        return 10121;
    }

    public String toString() {
        return "EnterRoomRequest{seqId=" + seqId + ", roomId=" + roomId + '}';
    }
}
