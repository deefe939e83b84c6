/*
 * Wraps a single int prize id as a fixed 4-byte record; marshall, unmarshall and size all deal
 * only with that one field.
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
public final class DorviNiaSysPrizeConf implements Marshallable {
    /**
     * Declared as a 4-byte int here, while the other prize records in this package carry prizeId
     * as an 8-byte long, so the two layouts are not interchangeable.
     */
    public int prizeId;

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        outByteBuffer.putInt(this.prizeId);
        return outByteBuffer;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" DorviNiaSysPrizeConf{prizeId=");
        return OutlineHelper.endWithInt(sb, this.prizeId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.prizeId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Must equal the single putInt in marshall.
        return 4;
    }
}
