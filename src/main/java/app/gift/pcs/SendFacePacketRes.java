/*
 * Reply decoded as uid, appId, seqId and resCode ints followed by an information string. marshall
 * writes nothing and returns null, so only unmarshall, size and toString work with real data.
 */
package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class SendFacePacketRes implements ProtoMessage {
    public int uid;
    public int appId;
    public int seqId;
    public int resCode;
    public String information;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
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
        // Sums the four ints (16 bytes) with the string's encoded size as computed by PushHelper.
        return (4 + 4) + 4 + 4 + PushHelper.calcStringMarshallSize(this.information);
    }

    public String toString() {
        StringBuilder b = CommonUtils.newBuilderStr("PCS_SendFacePacketRes{uid=").append(this.uid).append(", appid=").append(this.appId).append(", seqId=").append(this.seqId).append(", resCode=").append(this.resCode).append(", information='");
        return CommonUtils.appendStrChars(b, this.information, '\'', '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // These reads are not wrapped in a try, so a BufferUnderflowException from a short buffer
        // reaches the caller unchanged.
        this.uid = inByteBuffer.getInt();
        this.appId = inByteBuffer.getInt();
        this.seqId = inByteBuffer.getInt();
        this.resCode = inByteBuffer.getInt();
        // The string is read last, after the 16 bytes of ints.
        this.information = PushHelper.readShortString(inByteBuffer);
    }

    @Override
    public int uri() {
        return 734857;
    }
}
