/*
 * Request message made of a sequence id and a user id, written as a fixed body of a 4-byte int
 * followed by an 8-byte long. It uses the buffer's byte order. unmarshall reads the same two
 * fields in the same order, so marshall, unmarshall and size must change together.
 */
package guild.proto.userinfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetUserNewGuildInfoReq implements ProtoMessage {
    public int seqId;
    public long uid;

    public GetUserNewGuildInfoReq() {
    }

    @Override
    public int size() {
        // 4 bytes for seqId plus 8 for uid, matching what marshall writes.
        return 12;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int id) {
        seqId = id;
    }

    @Override
    public int uri() {
        return 953117;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(uid);
        return out;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("PCS_GetUserNewGuildInfoReq{seqid=");
        builder.append(seqId);
        builder.append(", uid=");
        return CommonUtils.appendLongCharTwo(builder, uid, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            uid = in.getLong();
        } catch (BufferUnderflowException bue) {
            // A short buffer is rethrown as InvalidProtocolData, and seqId may already hold the
            // new value if only the long read failed.
            throw new InvalidProtocolData(bue);
        }
    }
}
