/*
 * Request setting a room's mic close switch. After seqId, roomId and the switch value it carries
 * an isNewVersion int, which unmarshall treats as optional while marshall always writes it.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloSetRoomMicCloseSwitchReq implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int micCloseSwitch;

    public int isNewVersion;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.micCloseSwitch);
        byteBuffer.putInt(this.isNewVersion);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 2056329;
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
        // seqId 4 + roomId 8 + micCloseSwitch 4 + isNewVersion 4 = 20 bytes.
        return 20;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.micCloseSwitch = byteBuffer.getInt();
            // A 16-byte body parses and leaves isNewVersion at its prior value, which is 0 on a
            // fresh object. One to three leftover bytes still underflow and surface as
            // InvalidProtocolData.
            if (byteBuffer.hasRemaining()) {
                this.isNewVersion = byteBuffer.getInt();
            }
        } catch (BufferUnderflowException e2) {
            throw new InvalidProtocolData(e2);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PCS_HelloSetRoomMicCloseSwitchReq{");
        sb2.append("seqId=");
        sb2.append(this.seqId);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append(", micCloseSwitch=");
        sb2.append(this.micCloseSwitch);
        sb2.append(", isNewVersion=");
        sb2.append(this.isNewVersion);
        sb2.append('}');
        return sb2.toString();
    }
}
