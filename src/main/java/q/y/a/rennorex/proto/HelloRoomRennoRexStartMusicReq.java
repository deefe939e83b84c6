/*
 * A request carrying a room id and a round, plus a string map. Its wire layout is seqId, roomId,
 * round, reserved, which is the same layout as the mic request, so only uri() tells the two apart.
 * seq and setSeq act on seqId.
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
public final class HelloRoomRennoRexStartMusicReq implements app.core3.ProtoMessage {
    /**
     * roomId is declared first, but seqId leads the payload.
     */
    public long roomId;
    public int seqId;
    public int round;
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // This order must match unmarshall. seqId and round are both ints, so a swap would not be
        // detected.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        byteBuffer.putInt(this.round);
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
        // The fixed fields take 4 + 8 + 4 = 16 bytes, plus the reserved map's encoded length.
        return app.push.util.PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexStartMusicReq{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("roomId=");
        o.append(this.roomId);
        o.append(",");
        o.append("round=");
        o.append(this.round);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 92819;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.round = byteBuffer.getInt();
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Truncated input becomes InvalidProtocolData after earlier fields have been
            // overwritten.
            throw new InvalidProtocolData(e);
        }
    }
}
