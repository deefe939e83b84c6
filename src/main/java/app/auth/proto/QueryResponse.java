/*
 * Decodes a response carrying a result code, a salt string, a sequence id and flags; it is
 * receive-only, since marshall() throws UnsupportedOperationException.
 */
package app.auth.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class QueryResponse implements ProtoMessage {
    private static final int urlId = 781057;
    public String salt;
    public int seqId;
    public int flags;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return urlId;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // The constants 8, 4 and 4 sum to 16, the same as the four ints unmarshall() reads around
        // the salt.
        return CommonUtils.hashOfStringSum(salt, 8, 4, 4);
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        try {
            resCode = buffer.getInt();
            // This int is read only to keep the read position aligned; dropping the read would
            // shift salt and every later field.
            buffer.getInt(); // skipped field
            salt = PushHelper.readShortString(buffer);
            seqId = buffer.getInt();
            flags = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
