package app.gift.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Incoming notice of a room's count-limited gift progress: currentCount sent so far out of
 * limitCount, shown once it reaches minCount. It is only decoded, and marshall() and size() throw.
 */
public class GiftCountLimitedFinishNotification implements ProtoMessage {
    public long roomId;
    public int currentCount;
    public int limitCount;
    public int minCount;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {
    }

    @Override
    public int size() {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        return CommonUtils.newBuilderStr("PCS_GiftCountLimitedFinishNotification{roomId=").append(this.roomId)
                .append(", currentCount=").append(this.currentCount).append(", limitCount=").append(this.limitCount)
                .append(", minCount=").append(this.minCount).append('}').toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.roomId = inByteBuffer.getLong();
        this.currentCount = inByteBuffer.getInt();
        this.limitCount = inByteBuffer.getInt();
        this.minCount = inByteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 772740;
    }
}
