/*
 * Writes a message made of an app id, a sequence id, a followId and a 16-bit type, 14 bytes in
 * all, matching the constant that size returns. seq() and setSeq() use the int seqId.
 */
package app.proto.friend;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FollowPacket implements ProtoMessage {
    public int appId;
    public int followId;
    public int seqId;
    public short type;

    @Override
    public ByteBuffer marshall(ByteBuffer bb) {
        bb.putInt(this.appId);
        bb.putInt(this.seqId);
        bb.putInt(this.followId);
        bb.putShort(this.type);
        return bb;
    }

    @Override
    public int size() {
        // 4 + 4 + 4 + 2 bytes for appId, seqId, followId and type; this must change together with
        // marshall if a field is added.
        return 14;
    }

    @Override
    public void unmarshall(ByteBuffer bb) throws InvalidProtocolData {
    }

    @Override
    public int uri() {
        return 61725;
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
    public String toString() {
        return CommonUtils.newBuilderStr("appid=").append(this.appId).append(", seqid=").append(this.seqId).append(", followid=").append(this.followId).append(", type=").append((int) this.type).toString();
    }
}
