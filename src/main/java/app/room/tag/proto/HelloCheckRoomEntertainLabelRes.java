/*
 * Response holding a result code, two label ids, a room tag, a room-tag-to-label-id map and string
 * extras. marshall always writes every field. unmarshall, however, treats the two maps as optional
 * trailing data. If the body ends after roomTag, it derives the map from the two ids, and it reads
 * extras only when bytes remain. This way bodies that stop after roomTag still decode.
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
public final class HelloCheckRoomEntertainLabelRes implements ProtoMessage {
    public int seqId;
    public int resCode;
    public long entertainLabelId;
    public long gameLabelId;
    public int roomTag;

    /**
     * Keyed by room tag as Integer, with a label id as the value. A fresh instance starts empty,
     * and unmarshall adds to it in place.
     */
    public Map<Integer, Long> roomTag2LabelId = new LinkedHashMap();

    public Map<String, String> extras = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        out.putLong(this.entertainLabelId);
        out.putLong(this.gameLabelId);
        out.putInt(this.roomTag);
        PushHelper.marshallMap(out, this.roomTag2LabelId, Long.class);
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
        // 28 fixed bytes: seqId, resCode and roomTag at 4 each plus the two 8-byte label ids. Both
        // maps' encoded sizes come on top.
        return PushHelper.calcMapMarshallSize(this.extras) + PushHelper.calcMapMarshallSize(this.roomTag2LabelId) + 28;
    }

    public String toString() {
        StringBuilder L = CommonUtils.newBuilder(" PCS_HelloCheckRoomEntertainLabelRes{seqId=");
        L.append(this.seqId);
        L.append(",resCode=");
        L.append(this.resCode);
        L.append(",entertainLabelId=");
        L.append(this.entertainLabelId);
        L.append(",gameLabelId=");
        L.append(this.gameLabelId);
        L.append(",roomTag=");
        L.append(this.roomTag);
        L.append(",roomTag2LabelId=");
        L.append(this.roomTag2LabelId);
        L.append(",extras=");
        return CommonUtils.mapToStringBuilder(L, this.extras, '}');
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            this.entertainLabelId = inByteBuffer.getLong();
            this.gameLabelId = inByteBuffer.getLong();
            this.roomTag = inByteBuffer.getInt();
            // Presence is judged by any byte remaining, not by a full map being present.
            if (inByteBuffer.hasRemaining()) {
                PushHelper.unmarshallMap(inByteBuffer, this.roomTag2LabelId, Integer.class, Long.class);
            } else {
                // No map in the payload: build it from the two label ids
                this.roomTag2LabelId.put(1, Long.valueOf(this.gameLabelId));
                // Example: a body ending after roomTag with entertainLabelId 7 and gameLabelId 9
                // yields {1=9, 0=7}. Key 1 comes first because the LinkedHashMap keeps insertion
                // order.
                this.roomTag2LabelId.put(0, Long.valueOf(this.entertainLabelId));
            }
            // Checked again after the map, so a body that carries the map but no extras leaves
            // extras empty.
            if (inByteBuffer.hasRemaining()) {
                PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        return 283529;
    }
}
