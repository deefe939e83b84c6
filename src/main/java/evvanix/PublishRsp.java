/*
 * Carries a sequence id, an int res and a string map, written and read in that order. size must
 * equal the byte count marshall writes. The byte layout matches GuestChooseRsp's, and the uri
 * value tells the two apart.
 */
package evvanix;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PublishRsp implements ProtoMessage {
    public Map<String, String> reserved = new HashMap();
    public int res;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.res);
        PushHelper.marshallMap(out, this.reserved, String.class);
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
        // 8 covers seqId and res at four bytes each; PushHelper adds the map's length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 8;
    }

    public String toString() {
        StringBuilder sbN = CommonUtils.newBuilderStr("PCS_HelloEvvaNixPublishRsp{seqid=");
        sbN.append(this.seqId);
        sbN.append(", res=");
        sbN.append(this.res);
        sbN.append(", reserved=");
        // Output closes with '}' after the reserved map.
        return CommonUtils.mapToStringBuilder(sbN, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            this.res = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 40083;
    }
}
