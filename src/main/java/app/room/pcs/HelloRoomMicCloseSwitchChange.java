/*
 * Message reporting a room's mic close switch value with its sequence id, laid out as int, long,
 * int.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloRoomMicCloseSwitchChange implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int micCloseSwitch;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.micCloseSwitch);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 2056841;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 4 + 8 + 4 = 16 bytes.
        return 16;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Underflow from a truncated body is wrapped in InvalidProtocolData. Fields read before
        // the failure keep the values just read.
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.micCloseSwitch = byteBuffer.getInt();
        } catch (BufferUnderflowException e2) {
            throw new InvalidProtocolData(e2);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PCS_HelloRoomMicCloseSwitchChange{");
        sb2.append("seqId=");
        sb2.append(this.seqId);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(", micCloseSwitch=");
        sb2.append(this.micCloseSwitch);
        sb2.append('}');
        return sb2.toString();
    }
}
