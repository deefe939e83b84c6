/*
 * Fixed 20-byte request to change a room's music mode, laid out as seqId, roomId, operType,
 * reserve, with marshall and unmarshall using the same order. unmarshall has no catch, so a short
 * buffer raises BufferUnderflowException directly rather than InvalidProtocolData.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class MusicModeChangeReq implements ProtoMessage {
    public long roomId;
    public int seqId;
    public int reserve;
    public int operType;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.putInt(operType);
        // reserve is sent as whatever value the caller set, 0 by default.
        out.putInt(reserve);
        return out;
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
    public int size() {
        // 4 seqId + 8 roomId + 4 operType + 4 reserve.
        return 20;
    }

    @Override
    public int uri() {
        return 206985;
    }

    @Override
    public void unmarshall(ByteBuffer inbuf) throws InvalidProtocolData {

        seqId = inbuf.getInt();
        roomId = inbuf.getLong();
        operType = inbuf.getInt();
        reserve = inbuf.getInt();
    }

    @Override
    public String toString() {
        StringBuilder strBuilder = CommonUtils.newStringBuilder("PCS_MusicModeChangeReq{seqId=");
        strBuilder.append(seqId);
        strBuilder.append(", roomId=");
        strBuilder.append(roomId);
        strBuilder.append(", operType=");
        strBuilder.append(operType);
        strBuilder.append(", reserve=");
        return CommonUtils.closeWithInt(strBuilder, reserve, '}');
    }

}
