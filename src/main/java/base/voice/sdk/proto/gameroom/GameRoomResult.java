package base.voice.sdk.proto.gameroom;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.report3.protocol.RoomEntryParams;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/** Answer to GameRoomRequest: the game-room entries of the search page's match grid. */
public class GameRoomResult implements ProtoMessage {
    public static final int URI = (42 << 8) | 137;

    public int seqId;
    public int resCode;
    public List<RoomEntryParams> items = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(resCode);
        PushHelper.marshallCollection(out, items, RoomEntryParams.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            resCode = in.getInt();
            PushHelper.unmarshallCollection(in, items, RoomEntryParams.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcCollectionMarshallSize(items);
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
        return "GameRoomResult{seqId=" + seqId + ", resCode=" + resCode + ", items=" + items + "}";
    }
}
