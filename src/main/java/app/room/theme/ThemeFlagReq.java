/*
 * A fixed-size 24-byte request that names a theme and a room together with an open value. marshall
 * and unmarshall both use the order seqId, themeId, roomId, open.
 */
package app.room.theme;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ThemeFlagReq implements ProtoMessage {
    public long seqId;
    public int themeId;
    public long roomId;
    public int open;

    public ThemeFlagReq() {
        seqId = 0L;
        themeId = 0;
        roomId = 0L;
        // open starts at -1, so a request sent without setting it carries -1 rather than 0.
        open = -1;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer in) {
        in.putLong(seqId);
        in.putInt(themeId);
        in.putLong(roomId);
        in.putInt(open);
        return in;
    }

    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int s) {
        seqId = s;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A truncated buffer becomes InvalidProtocolData through buildInvalidProtocol, so decoding
        // errors reach callers as one exception type.
        try {
            seqId = in.getLong();
            themeId = in.getInt();
            roomId = in.getLong();
            open = in.getInt();
        } catch (BufferUnderflowException ex) {
            throw CommonUtils.buildInvalidProtocol(ex, ex);
        }
    }

    @Override
    public int size() {
        // 8 + 4 + 8 + 4 = 24 bytes, with nothing of variable length.
        return 8 + 4 + 8 + 4;
    }

    @Override
    public int uri() {
        return 5772;
    }
}
