/*
 * Carries the reply to the game-play config request: a sequence id, a result code and a list of
 * GamePlayConfig entries. marshall, size and unmarshall share one field order. toString logs only
 * the list's size, not its entries.
 */
package app.gameplay.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PullGamePlayConfigRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public List<GamePlayConfig> gamePlays = new ArrayList();

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        PushHelper.marshallCollection(out, this.gamePlays, GamePlayConfig.class);
        return out;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        // Fixed URI for this response, distinct from the request's.
        return 523915;
    }

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // The 8 bytes cover seqId and rescode, two 4-byte ints; the collection helper adds the
        // list's encoded length.
        return PushHelper.calcCollectionMarshallSize(this.gamePlays) + 8;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // Underflow becomes InvalidProtocolData, and seqId and rescode may already be overwritten
        // when the list read fails.
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.gamePlays, GamePlayConfig.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_PullGamePlayConfigRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",gamePlays.size=");
        sb.append(this.gamePlays.size());
        sb.append('}');
        return sb.toString();
    }
}
