/*
 * Holds the settings for creating a party and converts them to and from a fixed 33-byte binary
 * record. marshall writes roomId, prizeType, prizeId, prizeCount, duration, joinGiftId and
 * energyGoal in that order, and unmarshall reads them back in that same order. size reports how
 * many bytes a caller must reserve, so all three methods and toString must change together if a
 * field is added or moved.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class DorviNiaCreatePartyConf implements Marshallable {
    public int duration;
    public int energyGoal;
    public int joinGiftId;
    public long prizeId;
    public int prizeCount;
    public long roomId;
    public byte prizeType;

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        // Writes start at the buffer's current position and use whatever byte order the caller set
        // on it. At least size() bytes must remain free, or put throws BufferOverflowException.
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        // The wire order differs from the field declaration order, and roomId leads.
        outByteBuffer.putLong(this.roomId);
        outByteBuffer.put(this.prizeType);
        outByteBuffer.putLong(this.prizeId);
        outByteBuffer.putInt(this.prizeCount);
        outByteBuffer.putInt(this.duration);
        outByteBuffer.putInt(this.joinGiftId);
        outByteBuffer.putInt(this.energyGoal);
        return outByteBuffer;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" DorviNiaCreatePartyConf{roomId=");
        sb.append(this.roomId);
        sb.append(",prizeType=");
        sb.append((int) this.prizeType);
        sb.append(",prizeId=");
        sb.append(this.prizeId);
        sb.append(",prizeCount=");
        sb.append(this.prizeCount);
        sb.append(",duration=");
        sb.append(this.duration);
        sb.append(",joinGiftId=");
        sb.append(this.joinGiftId);
        sb.append(",energyGoal=");
        return OutlineHelper.endWithInt(sb, this.energyGoal, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Fields are overwritten one at a time, so a truncated buffer leaves the earlier
            // fields with new values before the exception.
            this.roomId = inByteBuffer.getLong();
            this.prizeType = inByteBuffer.get();
            this.prizeId = inByteBuffer.getLong();
            this.prizeCount = inByteBuffer.getInt();
            this.duration = inByteBuffer.getInt();
            this.joinGiftId = inByteBuffer.getInt();
            this.energyGoal = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // A short buffer surfaces as the checked protocol error rather than a runtime
            // exception.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // two longs, one byte and four ints
        return 33;
    }
}
