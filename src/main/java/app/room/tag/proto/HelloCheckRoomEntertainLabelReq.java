/*
 * Request message carrying a sequence id, a 64-bit room id and a string-to-string extras map,
 * written and read in that order. Its uri is a fixed number distinct from the one the matching
 * response uses.
 */
package app.room.tag.proto;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

@Metadata
public final class HelloCheckRoomEntertainLabelReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    /**
     * Starts empty; unmarshall fills this same instance rather than assigning a new map.
     */
    public Map<String, String> extras = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // 12 fixed bytes (4 for seqId, 8 for roomId), plus the helper's encoded size for extras.
        return 12 + PushHelper.calcMapMarshallSize(this.extras);
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloCheckRoomEntertainLabelReq{seqId=");
        L.append(this.seqId);
        L.append(",roomId=");
        L.append(this.roomId);
        L.append(",extras=");
        return CommonUtils.mapToStringBuilder(L, this.extras, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A body shorter than the 12 fixed bytes raises InvalidProtocolData. Fields read before
        // the failure keep their new values.
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 283273;
    }
}
