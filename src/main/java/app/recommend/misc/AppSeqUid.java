/*
 * Encodes and decodes appId, a long seqId and uid as 16 bytes, written and read in the same order.
 */
package app.recommend.misc;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class AppSeqUid implements ProtoMessage {

    public int appId;
    /**
     * Held as a long on the wire, but seq and setSeq exchange it as an int.
     */
    public long seqId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(this.appId);
        buffer.putLong(this.seqId);
        buffer.putInt(this.uid);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // A short buffer is reported as InvalidProtocolData, like the other decoders.
        try {
            this.appId = buffer.getInt();
            this.seqId = buffer.getLong();
            this.uid = buffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 13444;
    }

    @Override
    public int seq() {
        // The cast keeps only the low 32 bits, so a seqId of 0x100000005 comes back as 5.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        // A negative int is sign-extended, so setSeq(-1) stores -1L, which marshall writes as
        // eight 0xFF bytes.
        this.seqId = (long) seq;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("mAppid=");
        stringBuilder.append(this.appId);
        stringBuilder.append("  mSeqId=");
        // Printed as a signed long, not masked the way the int-based messages print their seqId.
        stringBuilder.append(this.seqId);
        stringBuilder.append("  mUid=");
        stringBuilder.append(this.uid);
        return stringBuilder.toString();
    }
}
