package app.base.sdk.protocol.commonactivity;

import com.yy.sdk.protocol.commonactivity.CommonActivityConfigCollection;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Answer of CommonActivityConfigReq: the activity configs keyed by category.
 */
public class CommonActivityConfigRes implements ProtoMessage {
    public int seqId;
    public Map<Integer, CommonActivityConfigCollection> configs = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.configs, CommonActivityConfigCollection.class);
        return out;
    }

    @Override
    public int size() {
        return 4 + PushHelper.calcMapMarshallSize(this.configs);
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            PushHelper.unmarshallMap(in, this.configs, Integer.class, CommonActivityConfigCollection.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 161815;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
