/*
 * Outgoing request holding only a sequence id; it encodes as a single 4-byte int and cannot be
 * decoded, since unmarshall throws.
 */
package app.wonderful.pcs;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetCustomChannelListReq implements ProtoMessage {
    public int seqId;

    public int uri() {
        return 797725;
    }

    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    /**
     * Matches marshall exactly: one int and nothing else.
     */
    public int size() {
        return 4;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Prints the seqId inside the same list-request label used by the id-list request.
     */
    public String toString() {
        StringBuilder newBuilderStr = CommonUtils.newBuilderStr("PCS_GetCustomChannelListReq{");
        newBuilderStr.append("seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append('}');
        return newBuilderStr.toString();
    }
}
