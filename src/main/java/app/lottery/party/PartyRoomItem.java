/*
 * Pairs a host uid with a room id and encodes them as a fixed record, the element type of the room
 * list in PcsDorviNiaRoomListRes. Every method handles the two fields in the same host-then-room
 * order.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import net.renvatec.marshall.Marshallable;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Fixed 12-byte entry used inside PcsDorviNiaRoomListRes.
 */
@Metadata
public final class PartyRoomItem implements Marshallable {
    public int roomHostUid;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer outByteBuffer) {
        Intrinsics.checkNotNullParameter(outByteBuffer, "out");
        // Host uid is written before roomId; PcsDorviNiaRoomListRes relies on each item being
        // exactly this shape.
        outByteBuffer.putInt(this.roomHostUid);
        outByteBuffer.putLong(this.roomId);
        return outByteBuffer;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PartyRoomItem{roomHostUid=");
        // Printed unsigned, so a uid with the top bit set, such as an int of -2, shows as
        // 4294967294.
        sb.append(Integer.toUnsignedString(this.roomHostUid));
        sb.append(",roomId=");
        return OutlineHelper.endWithLong(sb, this.roomId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // Must mirror marshall's order; swapping the reads would mix the 4-byte uid into the
            // 8-byte room id.
            this.roomHostUid = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 for roomHostUid plus 8 for roomId.
        return 12;
    }
}
