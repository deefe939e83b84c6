/*
 * Encodes a custom prize as prizeId, prizeName and prizeStatus, in that order. The name is the
 * only variable-length part, so size depends on its current value and must be recomputed after
 * prizeName changes.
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
public final class DorviNiaCustomPrizeConf implements Marshallable {
    public long prizeId;
    public String prizeName = "";
    public byte prizeStatus;

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        outByteBuffer.putLong(this.prizeId);
        PushHelper.marshallString(outByteBuffer, this.prizeName);
        outByteBuffer.put(this.prizeStatus);
        return outByteBuffer;
    }

    @Override
    public int size() {
        // The 8 covers prizeId, written before the name, and the 1 covers prizeStatus, written
        // after it. The helper adds the name's encoded length.
        return OutlineHelper.stringSizePlus(this.prizeName, 8, 1);
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" DorviNiaCustomPrizeConf{prizeId=");
        sb.append(this.prizeId);
        sb.append(",prizeName=");
        sb.append(this.prizeName);
        sb.append(",prizeStatus=");
        return OutlineHelper.endWithInt(sb, this.prizeStatus, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.prizeId = inByteBuffer.getLong();
            String name = PushHelper.readShortString(inByteBuffer);
            // A null from the reader is replaced with "", so prizeName stays non-null after
            // decoding, matching its initial value.
            if (name == null) {
                name = "";
            }
            this.prizeName = name;
            this.prizeStatus = inByteBuffer.get();
        } catch (BufferUnderflowException e) {
            // Fields read before the buffer ran short keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
