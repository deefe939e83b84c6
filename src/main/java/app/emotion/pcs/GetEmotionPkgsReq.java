/*
 * Request under message type 20620 that sends the client's known packages as a list of
 * UserPkgInfo, plus a client version. marshall writes seqId, then the list through PushHelper,
 * then clientVersion. unmarshall reads in that same order and adds the decoded entries to
 * userOldPkgs. size hands the list to CommonUtils.listSizeSum together with the fixed int widths.
 */
package app.emotion.pcs;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetEmotionPkgsReq implements ProtoMessage {

    public int clientVersion;
    public int seqId;
    /**
     * Starts empty and non-null so a request with no packages still marshals; unmarshall fills
     * this same list.
     */
    public List<UserPkgInfo> userOldPkgs = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.userOldPkgs, UserPkgInfo.class);
        out.putInt(this.clientVersion);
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
        // seqId and clientVersion are the two fixed 4-byte ints written around the list.
        return CommonUtils.listSizeSum(this.userOldPkgs, 4, 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_GetHelloEmoticonPkgsReq{seqId=");
        sb.append(this.seqId);
        sb.append(",userOldPkgs=");
        sb.append(this.userOldPkgs);
        sb.append(",clientVersion=");
        return CommonUtils.appendIntCharTwo(sb, this.clientVersion, '}');
    }

    @Override
    public int uri() {
        return 20620;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.userOldPkgs, UserPkgInfo.class);
            // Must be read after the list, as marshall writes it; reading it first would shift
            // every later byte.
            this.clientVersion = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
