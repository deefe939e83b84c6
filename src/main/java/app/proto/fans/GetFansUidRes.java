/*
 * Receive-only response listing uids; marshall throws UnsupportedOperationException. The header is
 * four ints (seqId, an unnamed int that is read and dropped, resCode and count), followed by the
 * uid collection, which is why size adds 16.
 */
package app.proto.fans;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetFansUidRes implements ProtoMessage {

    /**
     * count is stored as read; nothing here checks it against uids.size().
     */
    public int count;
    public int resCode;
    public int seqId;
    public List<Integer> uids = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        throw new UnsupportedOperationException();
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
        // 16 = seqId 4 + skipped int 4 + resCode 4 + count 4.
        return PushHelper.calcCollectionMarshallSize(this.uids) + 16;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetFansUidRes{seqId=");
        builder.append(((long) this.seqId) & 0xffffffffL);
        builder.append(",resCode=");
        builder.append(this.resCode);
        builder.append(",uids=");
        return CommonUtils.listToString(builder, this.uids, '}');
    }

    /**
     * Underflow in the header or the list is rethrown as InvalidProtocolData.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            // This int has no field; reading it advances the buffer so that resCode and count line
            // up.
            byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
            this.count = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.uids, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1398045;
    }
}
