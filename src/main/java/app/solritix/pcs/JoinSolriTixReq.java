/*
 * Encodes a join request as seqId, groupId, uid, type, the sourceFrom string, clientVersion and
 * clientType, in that order, and unmarshall reads the same sequence back. Adding or moving a field
 * means changing marshall, unmarshall and size together. sourceFrom sits in the middle, so
 * clientVersion and clientType are read correctly only if readShortString consumes exactly what
 * marshallString wrote.
 */
package app.solritix.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_JoinSolriTixReq (uri=0x1bd21d)
@Metadata
public final class JoinSolriTixReq implements ProtoMessage {
    public int seqId;
    public long groupId;
    public int uid;
    public int type;
    /**
     * Defaults to an empty string rather than null, so a request built without setting it can
     * still be marshalled.
     */
    public String sourceFrom = "";
    public int clientVersion;
    public int clientType;

    @Override
    public int uri() {
        return 0x1bd21d;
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
        // 20 is the fixed part before sourceFrom (seqId 4 + groupId 8 + uid 4 + type 4). The two
        // 4s are clientVersion and clientType after it, and they are passed alongside the string.
        return CommonUtils.hashOfStringSum(sourceFrom, 20, 4, 4);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        // groupId is the only 8-byte field here, so it uses putLong, matched by getLong in
        // unmarshall.
        out.putLong(groupId);
        out.putInt(uid);
        out.putInt(type);
        PushHelper.marshallString(out, sourceFrom);
        out.putInt(clientVersion);
        out.putInt(clientType);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            groupId = inByteBuffer.getLong();
            uid = inByteBuffer.getInt();
            type = inByteBuffer.getInt();
            // The offsets of clientVersion and clientType depend on how many bytes this read
            // consumes.
            sourceFrom = PushHelper.readShortString(inByteBuffer);
            clientVersion = inByteBuffer.getInt();
            clientType = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        var sb = new StringBuilder();
        sb.append(" PCS_JoinSolriTixReq{");
        sb.append("seqId=").append(seqId);
        sb.append(",groupId=").append(groupId);
        sb.append(",uid=").append(uid);
        sb.append(",type=").append(type);
        sb.append(",sourceFrom=").append(sourceFrom);
        sb.append(",clientVersion=").append(clientVersion);
        sb.append(",clientType=").append(clientType);
        sb.append('}');
        return sb.toString();
    }
}
