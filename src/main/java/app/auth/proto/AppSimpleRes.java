/*
 * Generic reply holding a result code, a sequence id and a message. It can only be decoded:
 * marshall throws UnsupportedOperationException, and seqId serves as the sequence number.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppSimpleRes implements ProtoMessage {
    public int seqId;
    public int resultCode;
    public String message;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    /**
     * Calculate the size of marshalled data.
     */
    @Override
    public int size() {
        // The constant 20 matches the fixed part unmarshall consumes: three ints and one long.
        return 20 + PushHelper.calcStringMarshallSize(message);
    }

    @Override
    public int uri() {
        return 512001;
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            resultCode = buffer.getInt();
            // This int and the long after seqId are read only to advance the buffer, and their
            // values are discarded.
            buffer.getInt();
            seqId = buffer.getInt();
            buffer.getLong();
            message = PushHelper.readShortString(buffer);
        } catch (BufferUnderflowException e) {
            // The underflow is converted through a CommonUtils helper, with the same exception
            // passed as both arguments.
            throw CommonUtils.buildInvalidProtocol(e, e);
        }
    }
}
