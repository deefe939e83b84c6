/*
 * Request carrying only an app id and a sequence id. marshall writes them as two ints, size
 * reports the matching 8 bytes, and unmarshall reads them back in the same order.
 */
package menu;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullOfficialMenuConfigReq implements ProtoMessage {
    public int appId;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // appId precedes seqId, the same leading order the reply uses for its first two ints.
        byteBuffer.putInt(this.appId);
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_PullOfficialMenuconfigReq{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        return CommonUtils.finishWithInt(builder, this.seqId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // These reads are unguarded, so fewer than 8 bytes throws BufferUnderflowException rather
        // than InvalidProtocolData.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 244619;
    }
}
