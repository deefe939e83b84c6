/*
 * Builds an outgoing message from a sequence number, an int deadline and a room id. marshall
 * writes seqId, deadline, then roomId; size gives the 16 bytes that produces, and seq/setSeq read
 * and replace seqId.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class DeletePkResult implements ProtoMessage {
    public int deadline;
    public long roomId;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // Unlike ClosePk, the int deadline comes before the long roomId, so a reader must take
        // int, int, then long.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.deadline);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 4 (seqId) + 4 (deadline) + 8 (roomId) = 16.
        return 16;
    }

    @Override
    public int uri() {
        return 566301;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_DeletePKResult{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append("deadline=");
        stringBuilder.append(this.deadline);
        stringBuilder.append(", roomId=");
        return CommonUtils.appendLongCharTwo(stringBuilder, this.roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }
}
