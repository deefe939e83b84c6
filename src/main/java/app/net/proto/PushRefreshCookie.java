/*
 * Server push delivering a fresh cookie with a sequence id. Only decoding is implemented, and the
 * sequence id is exposed through seq and setSeq.
 */
package app.net.proto;

import java.nio.ByteBuffer;

import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PushRefreshCookie implements ProtoMessage {
    public byte[] cookie;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        return null;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // The constant 4 is the seqId int that precedes the length-prefixed cookie.
        return 4 + PushHelper.calcBytesMarshallSize(cookie);
    }

    @Override
    public int uri() {
        return 517911;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_PushRefreshCookie{seqId=");
        sb.append(seqId);
        // Only seqId is printed, and the cookie bytes are left out.
        sb.append('}');
        return sb.toString();
    }

    /**
     * Unmarshall buffer to this object.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // seqId comes first on the wire, then the cookie. A short buffer throws
        // BufferUnderflowException, since nothing here catches it.
        seqId = buffer.getInt();
        cookie = PushHelper.readShortLengthBytes(buffer);
    }
}
