/*
 * Decodes a 13-byte room operation reply: a 4-byte seqId, an 8-byte roomId and a single result
 * byte.
 */
package app.roomsession;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomOpResponse implements ProtoMessage      {

    public int seqId;
    public long roomId;
    public byte opRes;

    @Override
    public int uri() {
        return 0x2E489;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.seqId = in.getInt();
        this.roomId = in.getLong();
        // opRes is one signed byte, so values above 127 on the wire read back negative, e.g. 0xFF
        // becomes -1, and toString prints it that way.
        this.opRes = in.get();
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // Appends seqId, roomId and opRes in read order after the prefix from
        // CommonUtils.newBuilderStr.
        StringBuilder res = CommonUtils.newBuilderStr("seqId:").append(this.seqId);
        res.append(", roomId:").append(this.roomId);
        res.append(", opRes:").append(this.opRes);
        return res.toString();
    }
}
