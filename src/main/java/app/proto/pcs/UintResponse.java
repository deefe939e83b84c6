/*
 * Decodes a reply that is a single 32-bit result. It is receive-only: size and marshall throw
 * UnsupportedOperationException. It carries no sequence number, so seq always returns 0 and setSeq
 * does nothing.
 */
package app.proto.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class UintResponse implements ProtoMessage {
    public int result;

    @Override public int uri() {
        return 513559;
    }

    @Override public int seq() {
        return 0;
    }

    @Override public void setSeq(int seq) {}

    @Override public int size() {
        throw new UnsupportedOperationException();
    }

    @Override public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.result = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override public String toString() {
        // Prints result as unsigned; for example, an int of -1 shows as 4294967295.
        return new StringBuilder()
                .append("res(").append(result & 0xFFFFFFFFL)
                .append(") ")
                .toString();
    }
}
