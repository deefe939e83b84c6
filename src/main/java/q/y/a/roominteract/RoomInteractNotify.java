/*
 * Notification message made of a sequence id and an opaque byte payload. marshall writes seqId,
 * then the payload through PushHelper.marshallBytes. unmarshall reads seqId, then the payload
 * through PushHelper.readShortLengthBytes. A buffer that runs short while reading is rethrown as
 * InvalidProtocolData.
 */
package q.y.a.roominteract;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class RoomInteractNotify implements ProtoMessage {
    public int seqId;
    public byte[] payload;

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallBytes(out, this.payload);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // 4 counts the seqId int. PushHelper supplies the payload's encoded size, length prefix
        // included as it defines it.
        return PushHelper.calcBytesMarshallSize(this.payload) + 4;
    }

    @Override
    public String toString() {
        // Appending a byte array prints the array's default object string, not its bytes, so the
        // payload contents never reach the log.
        return CommonUtils.newBuilderStr(" PSC_RoomInteractNotify{seqId=").append(this.seqId).append(",payload=").append(this.payload).append('}').toString();
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.payload = PushHelper.readShortLengthBytes(inByteBuffer);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1256989;
    }
}
