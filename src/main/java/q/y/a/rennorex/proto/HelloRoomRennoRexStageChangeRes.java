/*
 * A reply carrying rescode, curStage and a list of Integer values named unprepareMics. Three ints
 * come first, then the list, then the reserved map. unmarshall reads in that order, relying on the
 * list's encoding to find where the map starts. seq and setSeq act on seqId.
 */
package q.y.a.rennorex.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class HelloRoomRennoRexStageChangeRes implements app.core3.ProtoMessage {
    public int curStage;
    public int rescode;
    public int seqId;
    /**
     * This list starts empty rather than null. unmarshall passes this same instance to PushHelper
     * as the target for decoded elements.
     */
    public List<Integer> unprepareMics = new ArrayList();
    public Map<String, String> reserved = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The layout is seqId, rescode, curStage (4 bytes each), then unprepareMics, then
        // reserved.
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        byteBuffer.putInt(this.curStage);
        // The collection must be written before the map to match unmarshall's order.
        app.push.util.PushHelper.marshallCollection(byteBuffer, this.unprepareMics, Integer.class);
        app.push.util.PushHelper.marshallMap(byteBuffer, this.reserved, String.class);
        return byteBuffer;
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
        // 12 bytes cover seqId, rescode and curStage. The list and map sizes come from PushHelper.
        return app.push.util.PushHelper.calcCollectionMarshallSize(this.unprepareMics) + 12 + app.push.util.PushHelper.calcMapMarshallSize(this.reserved);
    }

    @Override
    public String toString() {
        StringBuilder o = new StringBuilder(" PCS_HelloRoomRennoRexStageChangeRes{seqId=");
        o.append(this.seqId);
        o.append(",");
        o.append("rescode=");
        o.append(this.rescode);
        o.append(",");
        o.append("curStage=");
        o.append(this.curStage);
        o.append(",");
        o.append("unprepareMics=");
        o.append(this.unprepareMics);
        o.append(",");
        o.append("reserved=");
        o.append(this.reserved);
        o.append('}');
        return o.toString();
    }

    @Override
    public int uri() {
        return 91539;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            this.curStage = byteBuffer.getInt();
            // Elements are decoded as Integer, matching Integer.class on the marshall side.
            app.push.util.PushHelper.unmarshallCollection(byteBuffer, this.unprepareMics, Integer.class);
            app.push.util.PushHelper.unmarshallMap(byteBuffer, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A short buffer ends here, and any ints already read stay set.
            throw new InvalidProtocolData(e);
        }
    }
}
