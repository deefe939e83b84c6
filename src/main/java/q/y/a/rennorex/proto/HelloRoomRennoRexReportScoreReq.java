/*
 * A request carrying a score together with room, round, modelid and version. It is encoded as
 * seqId, roomId, round, modelid, version, score, and then the reserved map. seq and setSeq act on
 * seqId, and size() must equal what marshall writes.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HelloRoomRennoRexReportScoreReq implements app.core3.ProtoMessage {
    /**
     * Declaration order here differs from wire order. Only marshall and unmarshall define the
     * layout.
     */
    public long modelid;
    public long roomId;
    public long score;
    public int seqId;
    public int round;
    public long version;
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // Byte offsets: seqId 0–3, roomId 4–11, round 12–15, modelid 16–23, version 24–31, score
        // 32–39, and reserved from 40 onward.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.round);
        byteBuffer.putLong(this.modelid);
        byteBuffer.putLong(this.version);
        byteBuffer.putLong(this.score);
        app.push.util.PushHelper.marshallMap(byteBuffer, this.reserved, String.class);
        return byteBuffer;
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
        // Two ints and four longs give 2*4 + 4*8 = 40 bytes before the map.
        return app.push.util.PushHelper.calcMapMarshallSize(this.reserved) + 40;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexReportScoreReq{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("roomId=");
        o.append(this.roomId);
        o.append(",");
        o.append("round=");
        o.append(this.round);
        o.append(",");
        o.append("modelid=");
        o.append(this.modelid);
        o.append(",");
        o.append("version=");
        o.append(this.version);
        o.append(",");
        o.append("score=");
        o.append(this.score);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 92307;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // This must read in marshall's order. Swapping modelid and version here would silently
            // exchange their values, since both are longs.
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.round = byteBuffer.getInt();
            this.modelid = byteBuffer.getLong();
            this.version = byteBuffer.getLong();
            this.score = byteBuffer.getLong();
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Truncated input throws here after some fields have already been overwritten.
            throw new InvalidProtocolData(e);
        }
    }
}
