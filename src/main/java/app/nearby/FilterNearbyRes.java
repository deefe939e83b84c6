/*
 * Decoded reply to the filter query: unmarshall reads seqId, resCode and distanceCtx as ints, then
 * fills nearbyList with NearbyUserInfo entries. It is only decoded, so marshall throws, though
 * size still reports the matching length.
 */
package app.nearby;

import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class FilterNearbyRes implements ProtoMessage {

    /**
     * Created up front so unmarshall has a list to fill; the helper receives this same object, so
     * the field keeps pointing at it after decoding.
     */
    public List<NearbyUserInfo> nearbyList = new ArrayList();
    public int distanceCtx;
    public int seqId;
    public int resCode;

    public ByteBuffer marshall(ByteBuffer out) {
        throw new UnsupportedOperationException();
    }

    public int seq() {
        return this.seqId;
    }

    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    /**
     * Three 4-byte ints (seqId, resCode, distanceCtx) give the fixed 12 bytes, plus the encoded
     * size of the list.
     */
    public int size() {
        return PushHelper.calcCollectionMarshallSize(this.nearbyList) + 4 + 4 + 4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_FilterNearbyRes{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", resCode=").append(this.resCode);
        sb.append(", distance_ctx=").append(this.distanceCtx);
        sb.append(", nearby_list=");
        sb.append(this.nearbyList);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 592669;
    }

    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.seqId = inByteBuffer.getInt();
        this.resCode = inByteBuffer.getInt();
        this.distanceCtx = inByteBuffer.getInt();
        PushHelper.unmarshallCollection(inByteBuffer, this.nearbyList, NearbyUserInfo.class);
    }
}
