/*
 * Decodes an incoming protocol message: a 32-bit sequence number followed by two short strings. It
 * only goes one way, since marshall writes nothing and setSeq ignores its argument. size gives the
 * encoded length as 4 bytes for the int plus the marshalled size of each string.
 */
package net.calvadex.message;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class KeyValueMessage implements ProtoMessage {
    public int seqNo;
    public String key;
    public String value;

    @Override
    public int seq() {
        return seqNo;
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcStringMarshallSize(this.key) + PushHelper.calcStringMarshallSize(this.value);
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqNo = byteBuffer.getInt();
            this.key = PushHelper.readShortString(byteBuffer);
            this.value = PushHelper.readShortString(byteBuffer);
        } catch (BufferUnderflowException e) {
            // A read past the end of the buffer is reported as malformed protocol data instead of
            // a buffer exception. Fields read before the failure keep their new values.
            throw new InvalidProtocolData(e);
        }
    }

    // Receive-only message: nothing is written.
    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int uri() {
        return 625949;
    }

    @Override
    public void setSeq(int seq) {
    }
}
