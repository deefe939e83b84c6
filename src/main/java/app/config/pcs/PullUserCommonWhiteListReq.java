/*
 * Encodes and decodes a request of sequence number, a list of integer types and a string-to-string
 * extra map, in that order. extraInfo is a LinkedHashMap, so its iteration order, and with it the
 * toString output, follows insertion order. size() is 4 bytes for seqId plus PushHelper's sizes
 * for the list and the map.
 */
package app.config.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullUserCommonWhiteListReq implements ProtoMessage {
    public int seqId;
    public List<Integer> types = new ArrayList<>();
    public Map<String, String> extraInfo = new LinkedHashMap<>();

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int uri() {
        return 0x8018b;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            // Both collections are filled in place by PushHelper, the list before the map, in the
            // same order marshall writes them.
            PushHelper.unmarshallCollection(byteBuffer, this.types, Integer.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraInfo, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        PushHelper.marshallCollection(byteBuffer, this.types, Integer.class);
        PushHelper.marshallMap(byteBuffer, this.extraInfo, String.class);
        return byteBuffer;
    }

    @Override
    public int size() {
        return PushHelper.calcMapMarshallSize(this.extraInfo) + (PushHelper.calcCollectionMarshallSize(this.types) + 4);
    }

    @Override
    public String toString() {
        // The leading space in the label is part of the logged text.
        return new StringBuilder().append(" PCS_PullUserCommonWhiteListReq{seqId=").append(this.seqId).append(",types=").append(this.types).append(",extraInfo=").append(this.extraInfo).append('}').toString();
    }
}
