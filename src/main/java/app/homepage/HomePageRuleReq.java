/*
 * Encodes a request of three ints (appId, seqId, uid) for sending. marshall writes the fields in
 * that order, and size reports the bytes this takes, while seq and setSeq read and write seqId.
 * Decoding is not supported, because unmarshall throws UnsupportedOperationException.
 */
package app.homepage;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HomePageRuleReq implements ProtoMessage {

    public int appId;
    public int seqId;
    public int uid;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(appId);
        out.putInt(seqId);
        out.putInt(uid);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // Three 4-byte ints give 4+4+4 = 12, exactly what marshall writes. Change this together
        // with marshall whenever a field is added.
        return 4 + 4 + 4;
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntCharTwo(CommonUtils.newBuilderStr("PCS_GetHomePageRuleInfoReq{appId=").append(this.appId)
                .append(", seqId=").append(this.seqId)
                .append(", uid="), this.uid, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException();
    }

    @Override
    public int uri() {
        return 769156;
    }
}
