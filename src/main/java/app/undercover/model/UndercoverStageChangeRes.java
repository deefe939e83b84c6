/*
 * Encodes and decodes the reply to a stage change request: a sequence id, a result code, the
 * current stage, a list of integer mic entries and a string map. The list sits between the fixed
 * ints and the map, so marshall, unmarshall and size must all keep that order.
 */
package app.undercover.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.common.text.StringBuilderHelper;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UndercoverStageChangeRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int curStage;
    /**
     * Integers written as one collection right after curStage and before reserved.
     */
    public List<Integer> unprepareMics = new ArrayList<>();
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * The caller's buffer needs size() bytes remaining. The collection is written before the map,
     * and the reader depends on that order.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(curStage);
        PushHelper.marshallCollection(out, unprepareMics, Integer.class);
        PushHelper.marshallMap(out, reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Sums in write order: 12 for three ints, then the list, then the map.
     */
    @Override
    public int size() {
        // seqId + rescode + curStage
        int sizeWithMics = PushHelper.calcCollectionMarshallSize(unprepareMics) + 12;
        return PushHelper.calcMapMarshallSize(reserved) + sizeWithMics;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverStageChangeRes{seqId=").append(seqId)
                .append(",rescode=").append(rescode).append(",curStage=").append(curStage).append(",unprepareMics=").append(unprepareMics)
                .append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Underflow anywhere becomes InvalidProtocolData. A failure during the map leaves the ints
        // and the list already filled.
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            curStage = inByteBuffer.getInt();
            // Decodes into the list instance this object already holds.
            PushHelper.unmarshallCollection(inByteBuffer, this.unprepareMics, Integer.class);
            PushHelper.unmarshallMap(inByteBuffer, reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 88211;
    }
}
