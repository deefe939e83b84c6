package base.voice.sdk.proto.gameroom;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks for the game-room entries the search page's game match grid shows (type 1), for the
 * client's channel tag and version; answered by GameRoomResult.
 */
public class GameRoomRequest implements ProtoMessage {
    public static final int URI = (41 << 8) | 137;

    public int seqId;
    public int type;
    public String tag = "";
    public int version;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(type);
        PushHelper.marshallString(out, tag);
        out.putInt(version);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            type = in.getInt();
            tag = PushHelper.readShortString(in);
            version = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 12 + PushHelper.calcStringMarshallSize(tag);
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
        return "GameRoomRequest{seqId=" + seqId + ", type=" + type + ", tag=" + tag + ", version=" + version + "}";
    }
}
