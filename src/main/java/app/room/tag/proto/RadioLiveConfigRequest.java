/*
 * Request message made of a sequence id followed by a string-to-string extras map, written and
 * decoded in that order.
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
public final class RadioLiveConfigRequest implements ProtoMessage {
    public int seqId;

    /**
     * Starts empty; unmarshall fills this instance in place rather than replacing it.
     */
    public Map<String, String> extras = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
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
        // 4 bytes for seqId plus the helper's encoded size of extras, matching what marshall
        // writes.
        return PushHelper.calcMapMarshallSize(this.extras) + 4;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloGetRadioLiveLabelConfigReq{seqId=");
        L.append(this.seqId);
        L.append(",extras=");
        return CommonUtils.mapToStringBuilder(L, this.extras, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            // The map is read with no remaining-bytes check, unlike the optional maps in
            // HelloCheckRoomEntertainLabelRes. An underflow inside it is wrapped as
            // InvalidProtocolData.
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 288649;
    }
}
