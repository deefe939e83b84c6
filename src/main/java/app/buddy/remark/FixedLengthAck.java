/*
 * Encodes and decodes a fixed 40-byte message made of an app id, a 64-bit sequence id, five int
 * flags and a 64-bit timestamp. marshall and unmarshall walk the fields in the same order, so a
 * change to one must be mirrored in the other and in size.
 */
package app.buddy.remark;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FixedLengthAck implements ProtoMessage {

    public int appId;
    public int flagFive;
    public int flagFour;
    public int flagOne;
    public int flagThree;
    public int flagTwo;
    public long seqId;
    public long timestamp;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(appId);
        byteBuffer.putLong(seqId);
        byteBuffer.putInt(flagOne);
        byteBuffer.putInt(flagTwo);
        byteBuffer.putInt(flagThree);
        byteBuffer.putInt(flagFour);
        byteBuffer.putInt(flagFive);
        byteBuffer.putLong(timestamp);
        return byteBuffer;
    }

    /**
     * seq returns only the low 32 bits of the 64-bit seqId, and setSeq sign-extends its argument.
     * For example, setSeq(-1) stores -1L and seq() then gives -1 back.
     */
    @Override
    public int seq() {
        return (int) seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = (long) seq;
    }

    /**
     * Nothing here catches underflow, so a buffer holding fewer than 40 bytes throws
     * BufferUnderflowException straight to the caller.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        appId = byteBuffer.getInt();
        seqId = byteBuffer.getLong();
        flagOne = byteBuffer.getInt();
        flagTwo = byteBuffer.getInt();
        flagThree = byteBuffer.getInt();
        flagFour = byteBuffer.getInt();
        flagFive = byteBuffer.getInt();
        timestamp = byteBuffer.getLong();
    }

    /**
     * 40 bytes = appId 4 + seqId 8 + five flags 20 + timestamp 8.
     */
    @Override
    public int size() {
        return 40;
    }

    @Override
    public int uri() {
        return 9092;
    }
}
