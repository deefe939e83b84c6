/*
 * Response with a sequence id, a result code, a room id and the mic close switch value, laid out
 * as int, int, long, int.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloGetRoomMicCloseSwitchRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long roomId;
    public int micCloseSwitch;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.resCode);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.micCloseSwitch);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 2056073;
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
        // 4 + 4 + 8 + 4 = 20 bytes, which matches the four puts in marshall.
        return 20;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Any underflow becomes InvalidProtocolData. For example, a 16-byte body without
        // micCloseSwitch fails on the last getInt, after seqId, resCode and roomId have already
        // been assigned.
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.micCloseSwitch = byteBuffer.getInt();
        } catch (BufferUnderflowException e2) {
            throw new InvalidProtocolData(e2);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PCS_HelloGetRoomMicCloseSwitchRes{");
        sb2.append("seqId=");
        sb2.append(this.seqId);
        sb2.append(", resCode=");
        sb2.append(this.resCode);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(", micCloseSwitch=");
        sb2.append(this.micCloseSwitch);
        sb2.append('}');
        return sb2.toString();
    }
}
