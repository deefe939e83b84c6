package app.module.sdk.proto.game;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to EnterRoomRequest. Wire layout: seqId, resCode.
 */
public final class GameUserResult implements ProtoMessage {
    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        seqId = in.getInt();
        resCode = in.getInt();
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
        return 10377;
    }

    public String toString() {
        return "GameUserResult{seqId=" + seqId + ", resCode=" + resCode + '}';
    }
}
