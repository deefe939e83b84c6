/*
 * Holds one special-friend-enter push message and converts it to and from a ByteBuffer. marshall
 * writes seqId, fromUid, roomId, promoteId, isGoMic and then the extra map; unmarshall reads them
 * back in the same order, and size gives the byte count of that layout.
 */
package app.jaldevik.promote;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class SpecialFriendEnter implements ProtoMessage {

    public int fromUid;
    /**
     * Carried on the wire as a four-byte int flag, not as a boolean.
     */
    public int isGoMic;
    public long roomId;
    public int promoteId;
    /**
     * Insertion-ordered, so entries go out and print in the order they were added; unmarshall adds
     * decoded entries into this same map.
     */
    public Map<String, String> extraMap =  new LinkedHashMap<>();
    public int seqId;

    @Override
    public final int uri() {
        return 1646365;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.fromUid);
        // Here roomId sits between fromUid and promoteId, unlike in ReceivePromoteApply, so this
        // order must match unmarshall line for line.
        out.putLong(this.roomId);
        out.putInt(this.promoteId);
        out.putInt(this.isGoMic);
        PushHelper.marshallMap(out, this.extraMap, String.class);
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

    // 24 bytes: four ints and one long before the map
    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraMap) + 24;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr(" SpecialFriendEnter{seqId=");
        builder.append(this.seqId);
        builder.append(",fromUid=");
        // fromUid is printed as unsigned, so a stored -1 shows as 4294967295; the other ints print
        // signed.
        builder.append((Object) Integer.toUnsignedString(this.fromUid));
        builder.append(",roomId=");
        builder.append(this.roomId);
        builder.append(",promoteId=");
        builder.append(this.promoteId);
        builder.append(",isGoMic=");
        builder.append(this.isGoMic);
        builder.append(",extraMap=");
        return CommonUtils.mapToStringBuilder(builder, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.fromUid = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.promoteId = inByteBuffer.getInt();
            this.isGoMic = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer surfaces as InvalidProtocolData; fields read before the underflow
            // keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
