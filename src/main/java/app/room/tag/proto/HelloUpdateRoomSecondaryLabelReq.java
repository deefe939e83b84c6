/*
 * Request message with five fixed-width fields: sequence id, room tag, label id, room id and group
 * id. marshall and unmarshall use the same order. There is no variable-length part, so the body is
 * always exactly 28 bytes.
 */
package app.room.tag.proto;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

@Metadata
public final class HelloUpdateRoomSecondaryLabelReq implements ProtoMessage {
    public int seqId;
    /**
     * The room tag travels as a full 4-byte int, though RoomTagInfo keeps its room tag as a byte.
     */
    public int roomTag;
    public long labelId;
    public long roomId;
    public int groupId;

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.roomTag);
        out.putLong(this.labelId);
        out.putLong(this.roomId);
        out.putInt(this.groupId);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // 4 (seqId) + 4 (roomTag) + 8 (labelId) + 8 (roomId) + 4 (groupId) = 28. Update this
        // whenever a field is added or widened.
        return 28;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloUpdateRoomSecondaryLabelReq{seqId=");
        L.append(this.seqId);
        L.append(",roomTag=");
        L.append(this.roomTag);
        L.append(",labelId=");
        L.append(this.labelId);
        L.append(",roomId=");
        L.append(this.roomId);
        L.append(",groupId=");
        return CommonUtils.appendIntCharTwo(L, this.groupId, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // A body shorter than 28 bytes fails partway with InvalidProtocolData. Fields read
            // before the failure keep their new values.
            this.seqId = inByteBuffer.getInt();
            this.roomTag = inByteBuffer.getInt();
            this.labelId = inByteBuffer.getLong();
            this.roomId = inByteBuffer.getLong();
            this.groupId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 283785;
    }
}
