/*
 * Request made of seq, uid, offset and a 2-byte getType, fourteen bytes in total, written and read
 * in that order. getType is declared first but goes on the wire last, so the declaration order is
 * no guide to the byte layout. Any change must keep marshall, unmarshall and the fixed size in
 * step.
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
public final class GetSpecialFriendsListReqV2 implements ProtoMessage {
    /**
     * A short, so it occupies 2 bytes on the wire and holds only values from -32768 to 32767.
     */
    public short getType;
    public int seqId;
    public int uid;
    public int offset;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.uid);
        out.putInt(this.offset);
        out.putShort(this.getType);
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
        // Three 4-byte ints plus one 2-byte short: 4 + 4 + 4 + 2 = 14.
        return 14;
    }

    @Override
    public int uri() {
        return 1642781;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            setSeq(inByteBuffer.getInt());
            this.uid = inByteBuffer.getInt();
            this.offset = inByteBuffer.getInt();
            // Reads the final 2 bytes. A 12-byte buffer gets through the ints and then fails here
            // with InvalidProtocolData.
            this.getType = inByteBuffer.getShort();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_GetSpecialFriendsListReqV2{seqId=");
        sb.append(this.seqId);
        sb.append(",uid=");
        // The uid is printed unsigned, so its high bit does not show as a minus sign.
        sb.append((Object) Integer.toUnsignedString(this.uid));
        sb.append(",offset=");
        sb.append(this.offset);
        sb.append(",getType=");
        return CommonUtils.appendIntCharTwo(sb, this.getType, '}');
    }
}
