/*
 * Encodes and decodes a push payload message. The message holds an app ID, a length-prefixed data
 * block and a 2-byte flags field, then an int, the sequence number and a string. Decoding treats
 * the last three fields as optional.
 */
package app.push.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

public class PushNotifyPayload implements ProtoMessage {
    public int appId;
    public byte[] data;
    public short flags;
    public String extraText;
    public int extraInt;
    public int seqId;

    @Override
    public int uri() {
        return 134429;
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
        // 14 counts appId, the 4-byte data length, flags and extraInt, and the extra 4 is seqId.
        // For 10 data bytes this gives 28 plus the size of extraText.
        int size = this.data != null ? 14 + this.data.length : 14;
        size += 4;
        return size + PushHelper.calcStringMarshallSize(this.extraText);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.appId);
        out.putInt(this.data.length);
        out.put(this.data);
        out.putShort(this.flags);
        out.putInt(this.extraInt);
        out.putInt(this.seqId);
        PushHelper.marshallString(out, this.extraText);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        this.appId = in.getInt();
        int length = in.getInt();
        // Rejects a negative length, or one larger than the bytes left, before the array is
        // allocated. The exception thrown here is the unchecked underflow, not
        // InvalidProtocolData.
        if (length < 0 || length > in.remaining()) {
            throw new BufferUnderflowException();
        }
        this.data = new byte[length];
        in.get(this.data);
        this.flags = in.getShort();
        // trailing fields are optional
        if (in.hasRemaining()) {
            this.extraInt = in.getInt();
        }
        if (in.hasRemaining()) {
            this.seqId = in.getInt();
        }
        if (in.hasRemaining()) {
            this.extraText = PushHelper.readShortString(in);
        }
    }
}
