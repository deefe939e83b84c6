/*
 * Response under message type 20876 listing package entries as HelloUserEmotionPkgInfo and deleted
 * package ids as integers, along with a result code and the server time. marshall writes seqId,
 * resCode, both lists and serverTime in that order. unmarshall reads in the same order but treats
 * serverTime as optional, leaving it at 0 when the payload ends after the lists. Both lists are
 * created non-null and filled in place on decode.
 */
package app.emotion.pcs;

import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.emotion.protocol.HelloUserEmotionPkgInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class GetEmotionPkgsRes implements ProtoMessage {

    public List<Integer> delPkgs = new ArrayList<>();
    public int resCode;
    public int seqId;
    public long serverTime;
    public List<HelloUserEmotionPkgInfo> userNewPkgs = new ArrayList<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        PushHelper.marshallCollection(out, this.userNewPkgs, HelloUserEmotionPkgInfo.class);
        PushHelper.marshallCollection(out, this.delPkgs, Integer.class);
        out.putLong(this.serverTime);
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
        // Passes the userNewPkgs encoded size plus 4 for seqId and 4 for resCode, along with
        // delPkgs and the 8 bytes of serverTime, to CommonUtils.listSizeSum.
        return CommonUtils.listSizeSum(this.delPkgs, PushHelper.calcCollectionMarshallSize(this.userNewPkgs) + 4 + 4, 8);
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_GetHelloEmotionPkgsRes{seqId=");
        sb.append(this.seqId);
        sb.append(",resCode=");
        sb.append(this.resCode);
        sb.append(",userNewPkgs=");
        sb.append(this.userNewPkgs);
        sb.append(",delPkgs=");
        sb.append(this.delPkgs);
        sb.append(",serverTime=");
        return CommonUtils.appendLongChar(sb, this.serverTime, '}');
    }

    @Override
    public int uri() {
        return 20876;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.userNewPkgs, HelloUserEmotionPkgInfo.class);
            // delPkgs must follow userNewPkgs, as in marshall; swapping these two calls would
            // decode each list from the other's bytes.
            PushHelper.unmarshallCollection(inByteBuffer, this.delPkgs, Integer.class);
            // The server time is optional and only read when present.
            if (inByteBuffer.hasRemaining()) {
                // If 1 to 7 bytes remain, getLong throws and the decode fails with
                // InvalidProtocolData instead of leaving serverTime at 0.
                this.serverTime = inByteBuffer.getLong();
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
