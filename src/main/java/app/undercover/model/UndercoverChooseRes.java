/*
 * Encodes and decodes the reply to a choose request: a sequence id, a result code, a chosen mic
 * value and a string map, in one fixed byte order. The reading order in unmarshall and the byte
 * count in size must follow the writing order in marshall exactly.
 */
package app.undercover.model;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.common.text.StringBuilderHelper;
import app.push.util.PushHelper;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UndercoverChooseRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int chooseMic;
    public Map<String, String> reserved = new LinkedHashMap<>();

    /**
     * Unlike the request, this message has no room id, so all three fixed fields are 4-byte ints.
     * The buffer must have size() bytes free.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(rescode);
        out.putInt(chooseMic);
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
     * 12 is three 4-byte ints; the map's own size comes from PushHelper.
     */
    @Override
    public int size() {
        // seqId + rescode + chooseMic
        return PushHelper.calcMapMarshallSize(reserved) + 12;
    }

    @Override
    public String toString() {
        return StringBuilderHelper.appendAndFinish(StringBuilderHelper.startBuilder(" PCS_HelloRoomWhoIsUndercoverChooseRes{seqId=").append(seqId).append(",rescode=")
                .append(rescode).append(",chooseMic=").append(chooseMic).append(",reserved="), reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        // Any BufferUnderflowException from a short buffer becomes InvalidProtocolData. Values
        // already read stay assigned.
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            chooseMic = inByteBuffer.getInt();
            // Entries go into the existing reserved map instance.
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
            return;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 89235;
    }
}
