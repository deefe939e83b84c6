/*
 * The reply carrying a sequence id, a result code, an int-to-int switch map and a string-to-string
 * reserved map, under uri 61587. marshall, unmarshall and size all follow the same order: seqId,
 * resCode, listSwitch, reserved. A new field must therefore be added to all three at the same
 * position.
 */
package app.roomlist.proto;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class HelloGetRoomListSwitchRes implements ProtoMessage {
    public int resCode;
    public int seqId;
    /**
     * LinkedHashMaps keep insertion order, so marshalled entries appear in the order they were
     * put.
     */
    public Map<Integer, Integer> listSwitch = new LinkedHashMap();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(seqId);
        byteBuffer.putInt(resCode);
        CommonUtils.marshallMap(byteBuffer, listSwitch, Integer.class);
        CommonUtils.marshallMap(byteBuffer, reserved, String.class);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public final void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public final int size() {
        // 8 bytes for the two ints, plus each map's encoded length as computed by CommonUtils.
        return CommonUtils.calcMapMarshallSize(reserved) + CommonUtils.calcMapMarshallSize(listSwitch) + 8;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" PCS_HelloGetRoomListSwitchRes{seqId=");
        sb.append(seqId);
        sb.append(",rescode=");
        sb.append(resCode);
        sb.append(",listSwitch=");
        sb.append(listSwitch);
        sb.append(",reserved=");
        sb.append(reserved);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final int uri() {
        return 61587;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            seqId = byteBuffer.getInt();
            resCode = byteBuffer.getInt();
            // Entries are decoded into the existing map instances, using the given key and value
            // classes.
            CommonUtils.unmarshallMap(byteBuffer, listSwitch, Integer.class, Integer.class);
            CommonUtils.unmarshallMap(byteBuffer, reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A buffer underflow becomes InvalidProtocolData; fields read before it keep their new
            // values.
            throw new InvalidProtocolData(e);
        }
    }
}
