/*
 * Holds one promote-apply push message and converts it to and from a ByteBuffer. marshall writes
 * seqId, fromUid, promoteId, applyTs, roomId and then the extra map; unmarshall reads them back in
 * the same order, and size gives the byte count of that layout.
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
public final class ReceivePromoteApply implements ProtoMessage {

    public int fromUid;
    public long roomId;
    /**
     * Insertion-ordered, so entries are written and printed in the order they were added;
     * unmarshall adds decoded entries into this same map.
     */
    public Map<String, String> extraMap =  new LinkedHashMap<>();
    public int seqId;
    public int promoteId;
    public int applyTs;

    @Override
    public final int uri() {
        return 1647389;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // A null buffer fails here, before anything is written.
        Intrinsics.checkNotNullParameter(out, "out");
        // The field order must match unmarshall exactly; swapping two puts would shift every
        // following field on decode.
        out.putInt(this.seqId);
        out.putInt(this.fromUid);
        out.putInt(this.promoteId);
        out.putInt(this.applyTs);
        out.putLong(this.roomId);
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

    // 24 bytes: five ints and one long before the map
    @Override
    public int size() {
        // Any change to the fixed fields in marshall must be mirrored in this constant.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 24;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr(" ReceivePromoteApply{seqId=");
        builder.append(this.seqId);
        builder.append(",fromUid=");
        builder.append(this.fromUid);
        builder.append(",promoteId=");
        builder.append(this.promoteId);
        builder.append(",applyTs=");
        builder.append(this.applyTs);
        builder.append(",roomId=");
        builder.append(this.roomId);
        builder.append(",extraMap=");
        return CommonUtils.mapToStringBuilder(builder, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.fromUid = inByteBuffer.getInt();
            this.promoteId = inByteBuffer.getInt();
            this.applyTs = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer surfaces as InvalidProtocolData; fields read before the underflow
            // keep their new values.
            throw new InvalidProtocolData(e);
        }
    }
}
