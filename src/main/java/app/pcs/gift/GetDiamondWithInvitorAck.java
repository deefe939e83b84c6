/*
 * Holds a long seqId, a result code, an information string and a String-to-Integer map, serialised
 * to a ByteBuffer in that order. size() adds the fixed bytes to the sizes PushHelper reports for
 * the string and map, and seq() and setSeq() bridge the long seqId to the int sequence interface.
 */
package app.pcs.gift;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;
import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetDiamondWithInvitorAck implements ProtoMessage {
    public long seqId = 0;
    public int resCode = 0;
    public String information = "";
    public Map<String, Integer> diamondMap = new HashMap();

    @Override
    public int uri() {
        return 14213;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putLong(this.seqId);
        buffer.putInt(this.resCode);
        PushHelper.marshallString(buffer, this.information);
        PushHelper.marshallMap(buffer, this.diamondMap, Integer.class);
        return buffer;
    }

    /**
     * A short buffer's BufferUnderflowException is wrapped directly in a new InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getLong();
            this.resCode = inByteBuffer.getInt();
            this.information = PushHelper.readShortString(inByteBuffer);
            PushHelper.unmarshallMap(inByteBuffer, this.diamondMap, String.class, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 12 is the 8-byte seqId plus the 4-byte resCode.
        return 12 + PushHelper.calcStringMarshallSize(this.information) + PushHelper.calcMapMarshallSize(this.diamondMap);
    }

    /**
     * The cast keeps only the low 32 bits of seqId; setSeq widens its int with sign extension, so
     * setSeq(-5) stores -5L and seq() returns -5 again.
     */
    @Override
    public int seq() {
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    /**
     * Only the map's entry count is printed, not its contents.
     */
    @Override
    public String toString() {
        return CommonUtils.newBuilderStr("PCS_GetDiamondWithInvitorAck mSeqId=").append(this.seqId).append(" mResCode=").append(this.resCode).append(" information=").append(this.information).append(" size=").append(this.diamondMap.size()).toString();
    }
}
