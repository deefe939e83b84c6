/*
 * Carries a sequence id, a room id, a mic number and a string map. marshall and unmarshall use one
 * fixed field order, and size gives the byte count marshall produces, so a change to one of the
 * three must be made in the other two as well. The byte layout is identical to EvvaNixEvent's; the
 * two classes differ in their uri value and in having a toString.
 */
package evvanix;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GuestChooseReq implements ProtoMessage {
    public int mic;
    public Map<String, String> reserved = new LinkedHashMap();
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // A null buffer throws here, before any byte is written.
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.mic);
        PushHelper.marshallMap(out, this.reserved, String.class);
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
        // 16 is seqId (4) plus roomId (8) plus mic (4); PushHelper adds the map's length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    public String toString() {
        StringBuilder sbN = CommonUtils.newBuilderStr("PCS_HelloEvvaNixGuestChooseReq(seqId=");
        sbN.append(this.seqId);
        sbN.append(", roomId=");
        sbN.append(this.roomId);
        sbN.append(", mic=");
        sbN.append(this.mic);
        sbN.append(", reserved=");
        // Output closes with ')' after the reserved map.
        return CommonUtils.mapToStringBuilder(sbN, this.reserved, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.mic = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 39315;
    }
}
