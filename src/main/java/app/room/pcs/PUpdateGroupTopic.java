/*
 * Outgoing message setting a group topic, made of an 8-byte seqId followed by the topic string.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PUpdateGroupTopic implements ProtoMessage{

    public String topic;
    public long seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.seqId);
        PushHelper.marshallString(byteBuffer, this.topic);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }

    @Override
    public int size() {
        return 8 + PushHelper.calcStringMarshallSize(this.topic);
    }

    @Override
    public int uri() {
        return 16004;
    }

    @Override
    public int seq() {
        // seqId is stored as a long but returned as an int, which drops the upper 32 bits.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        // The int widens with sign extension, so -1 is stored as -1L. It still takes 8 bytes on
        // the wire.
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PUpdateGroupTopic");
        sb2.append(" seqId:");
        // Masks to the low 32 bits, so -1L prints as 4294967295.
        sb2.append(this.seqId & 0xFFFFFFFFL);
        sb2.append(", topic");
        sb2.append(this.topic);
        return sb2.toString();
    }
}
