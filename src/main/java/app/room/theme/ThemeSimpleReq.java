/*
 * A fixed 20-byte request that carries only a sequence number, a theme id and a room id, encoded
 * and decoded in that order.
 */
package app.room.theme;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ThemeSimpleReq implements ProtoMessage {
    public long seqId;
    public int themeId;
    public long roomId;


    public ThemeSimpleReq() {
        seqId = 0L;
        themeId = 0;
        roomId = 0L;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(themeId);
        in.putLong(roomId);
        return in;
    }

    @Override
    public int seq() {
        // Only the low 32 bits of the 8-byte seqId come back; a value stored through setSeq
        // round-trips unchanged.
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads follow marshall's order; a short buffer becomes InvalidProtocolData through
        // buildInvalidProtocol.
        try {
            seqId = in.getLong();
            themeId = in.getInt();
            roomId = in.getLong();
        } catch (BufferUnderflowException ex) {
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }

    @Override
    public int size() {
        // 8 seqId + 4 themeId + 8 roomId = 20 bytes.
        return 8 + 4 + 8;
    }

    @Override
    public int uri() {
        return 7820;
    }
}
