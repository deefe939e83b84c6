/*
 * Request with uid, appId, seqId, type and a one-byte version, packed into 17 bytes. marshall and
 * unmarshall share one field order, which starts with uid rather than appId. toString prints uid
 * as an unsigned value.
 */
package app.buddy.remark;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetHelloListReq implements ProtoMessage {

    public int appId;
    public int seqId;
    public int type;
    public int uid;
    public byte version;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(uid);
        byteBuffer.putInt(appId);
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(type);
        // version is written as a single byte, which is why the total is not a multiple of four.
        byteBuffer.put(version);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetHelloListReq appId=");
        builder.append(appId);
        builder.append(", seqId=");
        builder.append(seqId);
        builder.append(", uid=");
        // Masking with 0xffffffffL shows uid as an unsigned 32-bit number, so a uid of -1 prints
        // as 4294967295.
        builder.append(uid & 0xffffffffL);
        builder.append(", type = ");
        builder.append(type);
        builder.append(", version = ");
        builder.append(version);
        return builder.toString();
    }

    /**
     * A buffer that ends early is reported as InvalidProtocolData wrapping the underflow. Fields
     * read before the failure keep their new values.
     */
    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            uid = byteBuffer.getInt();
            appId = byteBuffer.getInt();
            seqId = byteBuffer.getInt();
            type = byteBuffer.getInt();
            version = byteBuffer.get();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * 17 bytes = four ints (16) + version byte (1).
     */
    @Override
    public int size() {
        return 17;
    }

    @Override
    public int uri() {
        return 14980;
    }
}
