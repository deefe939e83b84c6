/*
 * Response holding a sequence id, a result code, a list of PromoteConfig entries and a string map.
 * The encoding order is seqId, rescode, configList, then extraMap, and unmarshall reads in that
 * same order. size adds the two fixed ints to the lengths PushHelper reports for the list and the
 * map.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetPromoteConfigRes implements ProtoMessage {
    public int rescode = 0;
    /**
     * marshall and unmarshall both name PromoteConfig.class, so changing the element type means
     * changing both calls.
     */
    public List<PromoteConfig> configList = new ArrayList();
    public Map<String, String> extraMap = new LinkedHashMap();
    public int seqId = 0;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        PushHelper.marshallCollection(out, this.configList, PromoteConfig.class);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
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
    public int size() {
        // The 8 fixed bytes are seqId and rescode, so an empty list and an empty map give 8 plus
        // PushHelper's sizes for the two empty values.
        return PushHelper.calcMapMarshallSize(this.extraMap) + PushHelper.calcCollectionMarshallSize(this.configList) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_GetPromoteConfigRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",configList=");
        sb.append(this.configList);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            PushHelper.unmarshallCollection(byteBuffer, this.configList, PromoteConfig.class);
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow is rethrown as InvalidProtocolData, and fields read earlier stay
            // overwritten.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1646109;
    }
}
