/*
 * Carries an opaque byte payload after a fixed header of seqId, resCode, timestamp and flag. size
 * counts that header as 20 bytes (4+4+8+4) plus the encoded payload length. This matches the order
 * in which marshall writes and unmarshall reads.
 */
package app.login.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PayloadBlob implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long timestamp;
    public int flag;
    public byte[] payload;

    @Override
    public ByteBuffer marshall(ByteBuffer inBuff) {
        inBuff.putInt(this.seqId);
        inBuff.putInt(this.resCode);
        inBuff.putLong(this.timestamp);
        inBuff.putInt(this.flag);
        // The payload goes last. marshallBytes here is paired with readShortLengthBytes in
        // unmarshall, and both sides must use the same length encoding.
        PushHelper.marshallBytes(inBuff, this.payload);
        return inBuff;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        return PushHelper.calcBytesMarshallSize(this.payload) + (((4 + 4) + 8) + 4);
    }

    @Override
    public int uri() {
        return 299265;
    }

    @Override
    public void unmarshall(ByteBuffer inBuff) throws InvalidProtocolData {
        try {
            this.seqId = inBuff.getInt();
            this.resCode = inBuff.getInt();
            this.timestamp = inBuff.getLong();
            this.flag = inBuff.getInt();
            this.payload = PushHelper.readShortLengthBytes(inBuff);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
