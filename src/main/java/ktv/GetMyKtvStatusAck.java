/*
 * Reply message made only of four 4-byte ints, read by unmarshall as app id, sequence id, result
 * code and open. seq and setSeq work on seqId, and toString prints all four fields.
 */
package ktv;

import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetMyKtvStatusAck implements ProtoMessage {
    public int appId;
    public int open;
    public int resCode;
    public int seqId;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_GetMyKTVStatusAck{appId=");
        builder.append(this.appId);
        builder.append(", seqId=");
        builder.append(this.seqId);
        builder.append(", resCode=");
        builder.append(this.resCode);
        builder.append(", open=");
        return CommonUtils.finishWithInt(builder, this.open, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // Exactly 16 bytes are consumed. A shorter buffer throws BufferUnderflowException
        // directly, since nothing here converts it.
        this.appId = byteBuffer.getInt();
        this.seqId = byteBuffer.getInt();
        this.resCode = byteBuffer.getInt();
        // open is kept as an int, not a boolean, and its value is passed through unchanged.
        this.open = byteBuffer.getInt();
    }

    @Override
    public int uri() {
        return 27534;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }
}
