/*
 * Decoded reply to the nearby query, with the same layout as the filter reply: seqId, resCode and
 * distanceCtx as ints, then the NearbyUserInfo list. Unlike FilterNearbyRes, size also throws
 * here, so neither encoding nor length calculation is available; beyond the seq accessors and uri,
 * only unmarshall and toString do work.
 */
package app.nearby;

import com.yy.sdk.module.nearby.NearbyUserInfo;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class QueryNearbyRes implements ProtoMessage {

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

    public int size() {
        throw new UnsupportedOperationException();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PCS_QueryNearbyRes{");
        sb.append("seqId=").append(this.seqId);
        sb.append(", resCode=").append(this.resCode);
        sb.append(", distance_ctx=").append(this.distanceCtx);
        sb.append(", nearby_list=");
        sb.append(this.nearbyList);
        sb.append('}');
        return sb.toString();
    }

    public int uri() {
        return 530205;
    }

    /**
     * Fields are read in wire order; a short buffer surfaces whatever exception the reads raise,
     * since nothing here wraps it in InvalidProtocolData.
     */
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        this.seqId = inByteBuffer.getInt();
        this.resCode = inByteBuffer.getInt();
        this.distanceCtx = inByteBuffer.getInt();
        PushHelper.unmarshallCollection(inByteBuffer, this.nearbyList, NearbyUserInfo.class);
    }
}
