/*
 * A request whose body is only its sequence id, written and read as one 4-byte int under uri
 * 61331.
 */
package app.roomlist.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class HelloGetRoomListSwitchReq implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // Writes at the buffer's current position in its byte order.
        byteBuffer.putInt(seqId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public final void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public final int size() {
        // Must equal the bytes marshall writes, which is one int.
        return 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_HelloGetRoomListSwitchReq");
        sb.append("{seqId=");
        // Printed as unsigned, so a seqId of -1 shows as 4294967295.
        sb.append((Object) Integer.toUnsignedString(seqId));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final int uri() {
        return 61331;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            // A buffer with fewer than 4 bytes left becomes InvalidProtocolData instead of a
            // BufferUnderflowException.
            seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
