/*
 * Request for room visitors that can be both encoded and decoded with one fixed 23-byte layout:
 * seqId, nobleLevel, timestamp as a long, num, then the single bytes gender, roomStatus and level.
 * marshall and unmarshall walk the same order, and size must equal the sum of those widths.
 */
package app.room.visitor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMyRoomVisitorsReq implements ProtoMessage {

    public byte gender;
    public long timestamp;
    public int nobleLevel;
    public int num;
    public int seqId;
    public byte roomStatus;
    public byte level;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.nobleLevel);
        // timestamp is the only 8-byte field in the layout.
        out.putLong(this.timestamp);
        out.putInt(this.num);
        out.put(this.gender);
        out.put(this.roomStatus);
        out.put(this.level);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_GetMyRoomVistorsReq{");
        sb.append("seqId=").append(this.seqId);
        sb.append(",nobleLevel=").append(this.nobleLevel);
        sb.append(",timestamp=").append(this.timestamp);
        sb.append(",num=").append(this.num);
        sb.append(",gender=").append(this.gender);
        sb.append(",roomStatus=").append(this.roomStatus);
        sb.append(",level=");
        sb.append(this.level);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // A truncated buffer is reported as InvalidProtocolData, but fields read before the
        // underflow keep their new values, so the object can be left partly updated.
        try {
            this.seqId = inByteBuffer.getInt();
            this.nobleLevel = inByteBuffer.getInt();
            this.timestamp = inByteBuffer.getLong();
            this.num = inByteBuffer.getInt();
            this.gender = inByteBuffer.get();
            this.roomStatus = inByteBuffer.get();
            this.level = inByteBuffer.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * 4 + 4 + 8 + 4 + 1 + 1 + 1 = 23 bytes, matching the puts in marshall.
     */
    public int size() {
        return 23;
    }

    public int uri() {
        return 246921;
    }
}
