/*
 * Request of seqId, two single-byte flags, a version string and a two-byte clientVersion. marshall
 * and unmarshall use that order. size() is 4 + 1 + 1, plus the string's encoded size, plus 2. By
 * default it sends version "0" and clientVersion 7.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SystemGiftListReq implements ProtoMessage {
    public int seqId;
    /**
     * Bytes are signed in Java, and toString casts them to int so they print as numbers; for
     * example, a stored 0xFF prints as -1.
     */
    public byte flagAmount;
    public byte flagResource;
    public String version = "0";
    public short clientVersion = 7;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.put(this.flagAmount);
        out.put(this.flagResource);
        PushHelper.marshallString(out, this.version);
        // Written as a 2-byte short, so only values from -32768 to 32767 can be sent.
        out.putShort(this.clientVersion);
        return out;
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
        // The nested sums group the fixed prefix: 4 for seqId and 1 for each flag, then the
        // string, then 2 for the short.
        return ((4 + 1) + 1) + PushHelper.calcStringMarshallSize(this.version) + 2;
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_GetSystemGiftList{seqId=").append(this.seqId).append(",flagAmount=").append((int) this.flagAmount).append(",flagResource=").append((int) this.flagResource).append(",version=").append(this.version).append(",clientVersion=");
        return CommonUtils.appendIntStr(b, this.clientVersion, "}");
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.flagAmount = inByteBuffer.get();
            this.flagResource = inByteBuffer.get();
            this.version = PushHelper.readShortString(inByteBuffer);
            this.clientVersion = inByteBuffer.getShort();
        } catch (BufferUnderflowException xe) {
            throw new InvalidProtocolData(xe);
        }
    }

    @Override
    public int uri() {
        return 2540;
    }
}
