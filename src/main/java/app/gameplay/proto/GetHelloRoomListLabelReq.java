/*
 * Request message carrying only a sequence id and a string map, written as the int and then the
 * map. seq and setSeq read and replace that id, and uri returns the fixed message code for this
 * type.
 */
package app.gameplay.proto;

import android.annotation.SuppressLint;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetHelloRoomListLabelReq implements ProtoMessage {
    public int seqId;

    public Map<String, String> extra = new LinkedHashMap();

    @SuppressLint({"KTImplementsJavaInterface"})
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqNum) {
        this.seqId = seqNum;
    }

    public int size() {
        // The 4 is the seqId int written before the map.
        return PushHelper.calcMapMarshallSize(this.extra) + 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_GetHelloRoomListLabelReq{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(',');
        sb.append("extra=");
        Map<String, String> map = this.extra;
        sb.append(map);
        sb.append('}');
        return sb.toString();
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            // seqId is read first to mirror marshall, and the map is decoded into the existing
            // extra instance.
            PushHelper.unmarshallMap(inByteBuffer, this.extra, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    public int uri() {
        // Fixed code reported for this message; the value is returned as is and is not derived
        // from any field.
        return 253833;
    }
}
