/*
 * Response message with uri 2703 that is read as three ints and a string-to-string map.
 */
package app.pcs.account;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.push.util.PushHelper;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class GetAccountInfoRes implements ProtoMessage {
    public int flag;
    public int seqId;
    public int resCode;
    /**
     * Created empty; unmarshall adds the decoded entries into this map.
     */
    public Map<String, String> mInfo = new HashMap<>();

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // 12 bytes cover seqId, resCode and flag, plus the map's encoded size.
        return PushHelper.calcMapMarshallSize(this.mInfo) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_GetAccountInfoRes{");
        // Uses the builder returned by append, which is the same sb.
        StringBuilder append = sb.append("seqId=").append(this.seqId);
        append.append("resCode=").append(this.resCode);
        append.append(", flag=").append(this.flag).append(", mInfo=");
        append.append(this.mInfo).append('}');
        return append.toString();
    }

    @Override
    public void unmarshall(ByteBuffer inBuf) throws InvalidProtocolData {
        // Order is seqId, resCode, flag, then the map; reading out of order would misassign every
        // field.
        this.seqId = inBuf.getInt();
        this.resCode = inBuf.getInt();
        this.flag = inBuf.getInt();
        // Keys and values are both decoded as String.
        PushHelper.unmarshallMap(inBuf, this.mInfo, String.class, String.class);
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        return null;
    }

    @Override
    public int uri() {
        return 2703;
    }
}
