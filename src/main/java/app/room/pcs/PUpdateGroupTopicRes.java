/*
 * Reply to a topic update. It holds an 8-byte seqId, a result code, a message, a checked topic
 * string and an isLegal int, and marshall and unmarshall use that same order.
 */
package app.room.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PUpdateGroupTopicRes implements ProtoMessage{

    public long seqId;
    public int resCode;
    public String message;
    public String checkTopic;
    public int isLegal;


    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putLong(this.seqId);
        byteBuffer.putInt(this.resCode);
        PushHelper.marshallString(byteBuffer,this.message);
        PushHelper.marshallString(byteBuffer,this.checkTopic);
        byteBuffer.putInt( this.isLegal);
        return byteBuffer;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Reads are not wrapped, so running short on any fixed-width field throws
        // BufferUnderflowException to the caller.
        this.seqId = byteBuffer.getLong();
        this.resCode = byteBuffer.getInt();
        this.message = PushHelper.readShortString( byteBuffer);
        this.checkTopic = PushHelper.readShortString( byteBuffer);
        this.isLegal = byteBuffer.getInt();
    }

    @Override
    public int size() {
        // 12 is seqId 8 plus resCode 4, the final 4 is isLegal, and the two string sizes come from
        // PushHelper.
        return PushHelper.calcStringMarshallSize(checkTopic) + PushHelper.calcStringMarshallSize(message) + 12 + 4;
    }

    @Override
    public int uri() {
        return 16260;
    }

    @Override
    public int seq() {
        // Narrowing to int drops the high 32 bits of the 8-byte seqId.
        return (int) this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PUpdateGroupTopicRes");
        sb2.append(" seqId:");
        sb2.append(this.seqId & 0xFFFFFFFFL);
        sb2.append(", checkTopic");
        sb2.append(this.checkTopic);

        sb2.append(", resCode");
        sb2.append(this.resCode);
        sb2.append(", message");
        sb2.append(this.message);
        sb2.append(", isLagal");
        sb2.append(this.isLegal);

        return sb2.toString();
    }
}
