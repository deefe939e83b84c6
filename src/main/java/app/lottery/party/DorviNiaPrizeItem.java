/*
 * Encodes one prize record as uid, prizeType, prizeId, prizeName and ctime, in that order.
 * marshall and unmarshall share this sequence, and size sums the fixed bytes with the name's
 * encoded length, so the three methods must be edited together.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.push.util.PushHelper;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class DorviNiaPrizeItem implements Marshallable {
    public int ctime;
    public long prizeId;
    public byte prizeType;
    public String prizeName = "";
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        // Each write follows the buffer's current byte order, which unmarshall relies on being the
        // same when the bytes are read back.
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        outByteBuffer.putInt(this.uid);
        outByteBuffer.put(this.prizeType);
        outByteBuffer.putLong(this.prizeId);
        PushHelper.marshallString(outByteBuffer, this.prizeName);
        outByteBuffer.putInt(this.ctime);
        return outByteBuffer;
    }

    @Override
    public int size() {
        // 13 = 4 for uid + 1 for prizeType + 8 for prizeId, all written before the name; the 4 is
        // ctime, written after it.
        return OutlineHelper.stringSizePlus(this.prizeName, 13, 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" DorviNiaPrizeItem{uid=");
        sb.append(this.uid);
        sb.append(",prizeType=");
        sb.append((int) this.prizeType);
        sb.append(",prizeId=");
        sb.append(this.prizeId);
        sb.append(",prizeName=");
        sb.append(this.prizeName);
        sb.append(",ctime=");
        return OutlineHelper.endWithInt(sb, this.ctime, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Reads mirror marshall exactly, so swapping any two steps would misalign every later
            // field.
            this.uid = inByteBuffer.getInt();
            this.prizeType = inByteBuffer.get();
            this.prizeId = inByteBuffer.getLong();
            this.prizeName = PushHelper.readShortString(inByteBuffer);
            this.ctime = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Fields read before the buffer ran short keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
