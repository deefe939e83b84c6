/*
 * Fixed 8-byte reply to a lock-status update, with seqId then resCode on the wire in both
 * directions. An underrun while decoding is rethrown as InvalidProtocolData, so callers see a
 * short reply as a protocol error.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UpdateRoomLockStatusRes implements ProtoMessage {

    public int seqId;
    public int resCode;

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
        return 316809;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            seqId = byteBuffer.getInt();
            resCode = byteBuffer.getInt();
            return;
        }
        catch (BufferUnderflowException bufferUnderflowException) {
            throw new InvalidProtocolData(bufferUnderflowException);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_UpdateRoomLockStatusRes{seqId=");
        builder.append(seqId);
        // The label is written as lowercase rescode, unlike the field name.
        builder.append(", rescode=");
        return CommonUtils.closeWithInt(builder, resCode, '}');
    }
}
