package app.report3.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Asks to be put into a room of the game-room entry roomId (RoomEntryParams.roomId) the user
 * tapped in the search page's match grid; answered by EnterRoomResult.
 */
public class EnterGameRoomRequest implements ProtoMessage {
    public static final int URI = (44 << 8) | 137;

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
        try {
            seqId = in.getInt();
            roomId = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 8;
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
        return "EnterGameRoomRequest{seqId=" + seqId + ", roomId=" + roomId + "}";
    }
}
