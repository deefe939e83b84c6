/*
 * Fixed 8-byte reply to a voice quality request, carrying seqId followed by resCode. The fields
 * are declared in a different order, but marshall and unmarshall both put seqId first. An underrun
 * while reading is rethrown as InvalidProtocolData.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomVoiceQualityRes implements ProtoMessage {

    public int resCode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(resCode);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int n) {
        seqId = n;
    }

    @Override
    public int size() {
        // 4 seqId + 4 resCode.
        return 8;
    }

    @Override
    public int uri() {
        return 180617;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            resCode = byteBuffer.getInt();
            return;
        } catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_RoomVoiceQualityRes{seqId=");
        builder.append(seqId);
        builder.append(", resCode=");
        return CommonUtils.closeWithInt(builder, resCode, '}');
    }
}
