/*
 * Reply carrying a result code plus two maps keyed by integer, one holding integer levels and one
 * holding names. Encoding writes seq, rescode, the level map, then the name map back to back in
 * one buffer. Decoding must consume them in exactly that order, because nothing on the wire
 * separates one map from the other. size adds 8 header bytes to both maps' computed sizes.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSpecialFriendNameRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * Decoded with Integer keys and Integer values, and encoded by passing Integer as the value
     * class.
     */
    public Map<Integer, Integer> friendLevelMap = new HashMap();
    public Map<Integer, String> friendNameMap = new HashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.rescode);
        PushHelper.marshallMap(out, this.friendLevelMap, Integer.class);
        // The name map goes second. Swapping it with the level map here would require the same
        // swap in unmarshall.
        PushHelper.marshallMap(out, this.friendNameMap, String.class);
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
        // The maps are summed in the opposite order from the write, which has no effect because
        // addition is commutative. The 8 covers seq and rescode.
        return PushHelper.calcMapMarshallSize(this.friendNameMap) + PushHelper.calcMapMarshallSize(this.friendLevelMap) + 8;
    }

    @Override
    public int uri() {
        return 1385245;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetSpecialFriendNameRes(seqId=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        sb.append(this.rescode);
        sb.append(", friendLevelMap=");
        sb.append(this.friendLevelMap);
        sb.append(", friendNameMap=");
        return CommonUtils.mapToStringBuilder(sb, this.friendNameMap, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            setSeq(inByteBuffer.getInt());
            this.rescode = inByteBuffer.getInt();
            // The level map is read before the name map, matching marshall. Reading them the other
            // way round would decode name bytes as integers.
            PushHelper.unmarshallMap(inByteBuffer, this.friendLevelMap, Integer.class, Integer.class);
            PushHelper.unmarshallMap(inByteBuffer, this.friendNameMap, Integer.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
