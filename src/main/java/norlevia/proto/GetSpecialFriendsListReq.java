/*
 * Fixed eight-byte request of a sequence id and a uid, laid out byte for byte like
 * GetSpecialFriendSeatsReq. The two differ only in their uri() value and their toString text, so
 * the uri is what tells them apart on the wire.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSpecialFriendsListReq implements ProtoMessage {
    public int seqId;
    /**
     * Stored as a signed int, while toString shows the unsigned reading of the same 32 bits.
     */
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.uid);
        return out;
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
        // seq and uid at 4 bytes each.
        return 8;
    }

    @Override
    public int uri() {
        return 1382941;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            setSeq(inByteBuffer.getInt());
            // Underflow on either int is rethrown as InvalidProtocolData.
            this.uid = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetSpecialFriendsListReq(seqId=");
        sb.append(this.seqId);
        sb.append(", uid=");
        sb.append((Object) Integer.toUnsignedString(this.uid));
        sb.append(')');
        return sb.toString();
    }
}
