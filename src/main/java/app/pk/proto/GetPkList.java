/*
 * Requests a paged list for a room, written as seqId, roomId, then two shorts for page size and
 * page number. size returns the 16 bytes marshall produces, and seq/setSeq work on seqId.
 */
package app.pk.proto;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetPkList implements ProtoMessage {

    public long roomId;
    public int seqId;
    /**
     * 每页大小
     */
    public short size;
    /**
     * 页码
     */
    public short page;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        // Both paging values go on the wire as shorts, limiting each to -32768..32767, with size
        // written before page.
        byteBuffer.putShort(this.size);
        byteBuffer.putShort(this.page);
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

    /**
     * Distinct from the short field named size: this method returns the encoded length, 4 (seqId)
     * + 8 (roomId) + 2 + 2 (the two shorts) = 16.
     */
    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 564253;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = CommonUtils.newBuilderStr("PCS_GetPKList{seqId=");
        stringBuilder.append(this.seqId);
        stringBuilder.append(", roomId='");
        CommonUtils.appendLongChar(stringBuilder, this.roomId, '\'', ", size='");
        CommonUtils.appendIntChar(stringBuilder, this.size, '\'', ", page='");
        stringBuilder.append(this.page);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
    }
}
