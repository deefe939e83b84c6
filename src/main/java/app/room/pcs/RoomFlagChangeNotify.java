/*
 * Fixed 13-byte notice that a room's flag byte changed: seqId, roomId, then roomFlag, in the same
 * order for marshall and unmarshall. unmarshall logs the incoming buffer before decoding and maps
 * an underrun to InvalidProtocolData.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.logging.Logger;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomFlagChangeNotify implements ProtoMessage {
    public long roomId;//房间ID
    public byte roomFlag;//房间标记
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(roomId);
        out.put(roomFlag);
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
        // 4 seqId + 8 roomId + 1 roomFlag.
        return 13;
    }

    @Override
    public int uri() {
        return 182153;
    }

    @Override
    public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
        try {
            // Logs whether buf is null, plus its description. A null buf then fails at getInt with
            // NullPointerException, which the catch does not cover.
            Logger.log("##mark","isNull:"+(buf==null)+", ByteBuffer:"+buf);
            seqId = buf.getInt();
            roomId = buf.getLong();
            roomFlag = buf.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }


    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_RoomFlagChangeNotify{seqId=");
        builder.append(seqId);
        builder.append(", roomId=");
        builder.append(roomId);
        builder.append(", roomFlag=");
        // roomFlag is a signed byte widened to int, so a flag of 0xFF prints as -1.
        return CommonUtils.closeWithInt(builder, roomFlag, '}');
    }

}
