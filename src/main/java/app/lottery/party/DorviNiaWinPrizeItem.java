/*
 * Encodes one win-history record as roomHostUid, prizeType, prizeId, prizeName and ctime, and
 * serves as the element type of the list in PcsDorviNiaWinPrizeHistoryRes. unmarshall reads in the
 * order marshall writes and size counts the same fields, so the three methods must be changed
 * together.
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

/**
 * Same layout as DorviNiaPrizeItem, but the leading int is roomHostUid.
 */
@Metadata
public final class DorviNiaWinPrizeItem implements Marshallable {
    public int ctime;
    public long prizeId;
    public String prizeName = "";
    public byte prizeType;
    public int roomHostUid;

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        // The host uid is the first 4 bytes; the prize fields follow it.
        outByteBuffer.putInt(this.roomHostUid);
        outByteBuffer.put(this.prizeType);
        outByteBuffer.putLong(this.prizeId);
        PushHelper.marshallString(outByteBuffer, this.prizeName);
        outByteBuffer.putInt(this.ctime);
        return outByteBuffer;
    }

    @Override
    public int size() {
        // 13 = roomHostUid (4) + prizeType (1) + prizeId (8), all ahead of the name; the 4 is
        // ctime after it.
        return OutlineHelper.stringSizePlus(this.prizeName, 13, 4);
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" DorviNiaWinPrizeItem{roomHostUid=");
        sb.append(this.roomHostUid);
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
            // Reads follow marshall's order exactly, so a reordering here would misplace every
            // later field.
            this.roomHostUid = inByteBuffer.getInt();
            this.prizeType = inByteBuffer.get();
            this.prizeId = inByteBuffer.getLong();
            this.prizeName = PushHelper.readShortString(inByteBuffer);
            this.ctime = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Fields read before the shortfall keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
