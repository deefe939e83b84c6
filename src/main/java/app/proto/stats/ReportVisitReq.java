package app.proto.stats;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Tells the visitor service that the user looked at these users (type 1: their profile), so they
 * count the user among their visitors; GetTotalVisitCountReq reads the counts back.
 */
public class ReportVisitReq implements ProtoMessage {
    public int seqId;
    public List<Integer> uids = new ArrayList<>();
    public int type;
    public Map<String, String> extra = new HashMap<>();

    @Override
    public int uri() {
        return 169619;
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
        return 4 + PushHelper.calcCollectionMarshallSize(this.uids) + 4 + PushHelper.calcMapMarshallSize(this.extra);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallCollection(out, this.uids, Integer.class);
        out.putInt(this.type);
        PushHelper.marshallMap(out, this.extra, String.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException("ReportVisitReq is only sent");
    }

    public String toString() {
        return "PCS_ReportVisitReq seqId:" + (this.seqId & 4294967295L) + ",uids:" + this.uids + ",type:" + this.type + ",extra:" + this.extra;
    }
}
