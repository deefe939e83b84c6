/*
 * Carries a sequence id, a room id, a target stage and a string map. marshall writes them in that
 * order, unmarshall reads them back in the same order, and size reports the byte count marshall
 * produces. The byte layout (int, long, int, map) is the same as EvvaNixEvent's and
 * GuestChooseReq's, so only the uri value separates these messages.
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
public final class StageChangeReq implements ProtoMessage {

    public Map<String, String> reserved = new LinkedHashMap();
    public long roomId;
    public int seqId;
    public int targetStage;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.targetStage);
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
        // 16 is seqId (4) plus roomId (8) plus targetStage (4); PushHelper adds the map's length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    public String toString() {
        StringBuilder sbNewBuilderStr = CommonUtils.newBuilderStr(" PCS_HelloEvvaNixStageChangeReq{seqId=");
        sbNewBuilderStr.append(this.seqId);
        sbNewBuilderStr.append(",roomId=");
        sbNewBuilderStr.append(this.roomId);
        sbNewBuilderStr.append(",targetStage=");
        sbNewBuilderStr.append(this.targetStage);
        sbNewBuilderStr.append(",reserved=");
        // The map is printed with its own toString here, where most classes in this package use
        // mapToStringBuilder.
        sbNewBuilderStr.append(this.reserved);
        return sbNewBuilderStr.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.targetStage = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 38803;
    }
}
