/*
 * Encodes and decodes a user score-change notification. It carries seqId, taskType, a long roomId,
 * then level, status and score as ints, followed by a string-to-string extraMap. The fixed-width
 * fields come first, so every one of them has a constant offset and only the map varies. size() is
 * 28 bytes plus the map's encoded size, and marshall, unmarshall and size() must change together.
 */
package app.solritix.pcs;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class SolriTixUserScoreChangeNotify implements ProtoMessage {
    /**
     * The only variable-length field, kept last so it does not shift the fixed offsets.
     */
    public Map<String, String> extraMap = new LinkedHashMap();
    public int level;
    public long roomId;
    public int score;
    public int seqId;
    public int status;
    public int taskType;

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int value) {
        this.seqId = value;
    }

    @Override
    public int uri() {
        return 1826333;
    }

    @Override
    public int size() {
        // 28 = seqId 4 + taskType 4 + roomId 8 + level 4 + status 4 + score 4. extraMap adds its
        // own encoded size.
        return 28 + PushHelper.calcMapMarshallSize(this.extraMap);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.taskType);
        // roomId occupies bytes 8 to 15, so level starts at offset 16.
        out.putLong(this.roomId);
        out.putInt(this.level);
        out.putInt(this.status);
        // level, status and score are all ints. Reordering them in only one of the two methods
        // would decode without error but assign the values to the wrong fields.
        out.putInt(this.score);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.taskType = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.level = inByteBuffer.getInt();
            this.status = inByteBuffer.getInt();
            this.score = inByteBuffer.getInt();
            // Map entries decoded before an underflow remain in extraMap when InvalidProtocolData
            // is thrown.
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PSC_SolriTixUserScoreChangeNotify{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(",");
        sb.append("taskType=");
        sb.append(this.taskType);
        sb.append(",");
        sb.append("roomId=");
        sb.append(this.roomId);
        sb.append(",");
        sb.append("level=");
        sb.append(this.level);
        sb.append(",");
        sb.append("status=");
        sb.append(this.status);
        sb.append(",");
        sb.append("score=");
        sb.append(this.score);
        sb.append(",");
        sb.append("extraMap=");
        sb.append(this.extraMap);
        sb.append('}');
        return sb.toString();
    }
}
