/*
 * Encodes and decodes a response that holds a sequence id, a result code, a list of discovery
 * entries and a string map of extras. The fields go out and come in in the fixed order seqId,
 * resCode, list, map. size adds 8 bytes for the two ints to PushHelper's sizes for the list and
 * the map, and it must stay in step with marshall whenever a field is added. seq and setSeq read
 * and write seqId, the same field that is serialized first.
 */
package search.pcs;

import kotlin.jvm.internal.Intrinsics;

import com.yy.sdk.module.search.HelloSearchDiscoveryInfo;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class HelloSearchDiscoveryWordsRes implements ProtoMessage {
    public Map<String, String> extras = new LinkedHashMap();
    public int resCode;
    public List<HelloSearchDiscoveryInfo> searchDiscoveryInfos = new ArrayList();
    public int seqId;

    @Override
    public int uri() {
        return 160403;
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
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.resCode);
        // The list is written before the map, and unmarshall reads them in that order, so swapping
        // them on either side breaks decoding.
        PushHelper.marshallCollection(out, this.searchDiscoveryInfos, HelloSearchDiscoveryInfo.class);
        PushHelper.marshallMap(out, this.extras, String.class);
        return out;
    }

    @Override
    public int size() {
        // The 8 covers seqId and resCode at 4 bytes each. The collection and map sizes come from
        // PushHelper and are added on top.
        return PushHelper.calcMapMarshallSize(this.extras) + (PushHelper.calcCollectionMarshallSize(this.searchDiscoveryInfos) + 8);
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.resCode = inByteBuffer.getInt();
            // The existing list and map fields are passed as the targets for decoded data. Any
            // underflow while reading them is caught below together with the two int reads.
            PushHelper.unmarshallCollection(inByteBuffer, this.searchDiscoveryInfos, HelloSearchDiscoveryInfo.class);
            PushHelper.unmarshallMap(inByteBuffer, this.extras, String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_HelloGetSearchDiscoveryWordsRes{");
        sb.append("seqId=");
        sb.append(this.seqId);
        sb.append(", ");
        sb.append("resCode=");
        sb.append(this.resCode);
        sb.append(", ");
        sb.append("searchDiscoveryInfos=");
        sb.append(this.searchDiscoveryInfos);
        sb.append(",");
        sb.append("extras=");
        return sb.append(this.extras).append('}').toString();
    }
}
