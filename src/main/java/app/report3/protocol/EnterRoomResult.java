package app.report3.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.client.proto.report.match.MatchRequestInfo;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer to EnterGameRoomRequest: resCode 0 is done; then roomId is the room to enter, or 0 while
 * the match goes on, with waitInfo for the wait dialog (the room comes later as a
 * GameRoomMatchPush).
 */
public class EnterRoomResult implements ProtoMessage {
    public static final int URI = (45 << 8) | 137;

    public int seqId;
    public int resCode;
    public long roomId;
    public MatchRequestInfo waitInfo = new MatchRequestInfo();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        out.putLong(roomId);
        waitInfo.marshall(out);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            roomId = in.getLong();
            waitInfo.unmarshall(in);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 16 + waitInfo.size();
    }

    @Override
    public int uri() {
        return URI;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int sequence) {
        seqId = sequence;
    }

    @Override
    public String toString() {
        return "EnterRoomResult{seqId=" + seqId + ", resCode=" + resCode + ", roomId=" + roomId + ", waitInfo=" + waitInfo + "}";
    }
}
