/*
 * Wire form of a push-notify acknowledgement. marshall writes appId, uid, seq, serviceType,
 * notifyType and toseqid in that order, and unmarshall reads them back in the same order, so the
 * two must change together. The fixed length is 4+4+4+1+1+8 = 22 bytes, which size must keep
 * matching.
 */
package k0.a.x.e.message.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushNotifyAck implements ProtoMessage {
    public int appId;
    public byte notifyType;
    public byte serviceType;
    public int seq;
    public int uid;
    public long toseqid;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Writes go at the buffer's current position in its current byte order, so the buffer
        // needs at least 22 bytes remaining or a put throws BufferOverflowException.
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.uid);
        byteBuffer.putInt(this.seq);
        byteBuffer.put(this.serviceType);
        byteBuffer.put(this.notifyType);
        byteBuffer.putLong(this.toseqid);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seq;
    }

    @Override
    public void setSeq(int seq) {
        this.seq = seq;
    }

    public String toString() {
        // seq is printed as an unsigned 32-bit value.
        return "appId=" + this.appId + ", uid=" + this.uid + ", seq=" + (this.seq & 4294967295L) + ", serviceType=" + ((int) this.serviceType) + ", notifyType=" + ((int) this.notifyType) + ", toseqid=" + this.toseqid;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.appId = byteBuffer.getInt();
            this.uid = byteBuffer.getInt();
            this.seq = byteBuffer.getInt();
            this.serviceType = byteBuffer.get();
            this.notifyType = byteBuffer.get();
            this.toseqid = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // A buffer shorter than 22 bytes surfaces through the declared protocol error path
            // rather than as a BufferUnderflowException.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }

    @Override
    public int size() {
        return 22;
    }

    @Override
    public int uri() {
        return 21920;
    }
}
