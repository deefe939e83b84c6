/*
 * Request that sends the sequence id and a subscribe flag as two 4-byte ints, 8 bytes in all as
 * size() reports. It cannot be decoded: unmarshall throws.
 */
package app.pelverix.proto;

import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SubscribeSignInPushReq implements ProtoMessage {

    public int seqId;
    public int subscribeFlag;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // seqId then subscribeFlag is the byte layout sent; swapping the two puts changes the
        // message.
        out.putInt(this.seqId);
        out.putInt(this.subscribeFlag);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    public String toString() {
        // toString shows only subscribeFlag, not seqId.
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_SubscribeSignInPushReq{");
        sb.append(this.subscribeFlag);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return 8;
    }

    @Override
    public int uri() {
        return 1537309;
    }
}
