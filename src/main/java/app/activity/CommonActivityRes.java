/*
 * Decodes a response holding a result code and a map from integer keys to config collections;
 * marshall throws UnsupportedOperationException, so it is only read.
 */
package app.activity;

import com.yy.sdk.protocol.commonactivity.CommonActivityConfigCollection;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class CommonActivityRes implements ProtoMessage {
    /**
     * Passed to PushHelper.unmarshallMap as the target map, with Integer keys and config
     * collection values.
     */
    public Map<Integer, CommonActivityConfigCollection> configMap = new HashMap<>();
    public int resCode;
    public int seqId;

    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    public int uri() {
        return 249739;
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seq) {
        this.seqId = seq;
    }

    public int size() {
        // The 8 is the seqId and resCode ints read ahead of the map.
        return PushHelper.calcMapMarshallSize(this.configMap) + 8;
    }

    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // seqId comes before resCode; a buffer shorter than 8 bytes raises
        // BufferUnderflowException here, not InvalidProtocolData.
        this.seqId = in.getInt();
        this.resCode = in.getInt();
        PushHelper.unmarshallMap(in, this.configMap, Integer.class, CommonActivityConfigCollection.class);
    }

    public String toString() {
        return ("PCS_GetCommonActivityRes{seqId:" + this.seqId + ",resCode:" + this.resCode + ",configMap:" + this.configMap.toString() + "}");
    }
}
